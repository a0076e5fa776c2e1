// Stand-in for Minecraft's server: its registries and overworld
package net.minecraft.server;

import net.minecraft.core.HolderLookup;
import net.minecraft.server.level.ServerLevel;

public record MinecraftServer(HolderLookup.Provider registryAccess, ServerLevel overworld) {
}
