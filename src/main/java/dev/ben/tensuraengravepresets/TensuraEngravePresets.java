/*
 * Declares the mod entry point under MOD_ID, with no startup logic.
 */
package dev.ben.tensuraengravepresets;

import net.neoforged.fml.common.Mod;

@Mod(TensuraEngravePresets.MOD_ID)
public final class TensuraEngravePresets {
    public static final String MOD_ID = "tensura_engrave_presets";
}
