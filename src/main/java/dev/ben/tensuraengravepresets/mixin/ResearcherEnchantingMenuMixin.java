/*
 * Extends the researcher enchanting menu so that client button ids in three reserved ranges save,
 * load or clear a per-skill enchantment selection. The clickMenuButton hook routes each id to a
 * helper. The helper resolves the skill's registry id, reads or writes EngravePresetData and
 * reports the outcome on the player's action bar. Loading clears the current selection, replays
 * the preset through the menu's own editSelection, then redraws the item preview via reflection.
 * The bases must match the screen mixin, which sends a base plus the chosen slot, 0 to 2.
 */
package dev.ben.tensuraengravepresets.mixin;

import dev.ben.tensuraengravepresets.EngravePresetData;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.subclass.IResearcherEnchanter;
import io.github.manasmods.tensura.menu.ResearcherEnchantingMenu;

import java.lang.reflect.Method;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ResearcherEnchantingMenu.class, remap = false)
public abstract class ResearcherEnchantingMenuMixin {
    /**
     * The ranges are 1000-1002, 1100-1102 and 1200-1202, so a slot offset never reaches the next
     * base.
     */
    @Unique
    private static final int SAVE_BASE = 1000;
    @Unique
    private static final int LOAD_BASE = 1100;
    @Unique
    private static final int CLEAR_BASE = 1200;

    @Shadow
    public abstract Player getPlayer();

    @Shadow
    public abstract ManasSkill getSkill();

    @Shadow
    public abstract ItemEnchantments getAllEnchantments();

    @Shadow
    public abstract void editSelection(int index, int level);

    /**
     * Runs before the menu's own handling; setting a return value cancels the original method, so
     * the menu never sees these ids, while any other id falls through untouched.
     */
    @Inject(method = "clickMenuButton", at = @At("HEAD"), cancellable = true)
    private void tensura$handlePresetButtons(Player player, int buttonId, CallbackInfoReturnable<Boolean> cir) {
        if (buttonId >= SAVE_BASE && buttonId < SAVE_BASE + 3) {
            tensura$savePreset(buttonId - SAVE_BASE);
            cir.setReturnValue(true);
        } else if (buttonId >= LOAD_BASE && buttonId < LOAD_BASE + 3) {
            tensura$loadPreset(buttonId - LOAD_BASE);
            cir.setReturnValue(true);
        } else if (buttonId >= CLEAR_BASE && buttonId < CLEAR_BASE + 3) {
            tensura$clearSelection();
            tensura$message("Unloaded engrave preset selection.");
            cir.setReturnValue(true);
        }
    }

    @Unique
    private void tensura$savePreset(int slot) {
        Player player = this.getPlayer();
        MinecraftServer server = player.getServer();
        // getServer is null on the logical client, so saving only acts on the server copy of the
        // menu.
        if (server == null) {
            return;
        }

        ManasSkill skill = this.getSkill();
        ResourceLocation skillId = SkillAPI.getSkillRegistry().getKey(skill).map(ResourceKey::location).orElse(null);
        // A skill missing from the registry has no key to store under, so nothing is saved.
        if (skillId == null) {
            return;
        }

        ItemEnchantments selected = IResearcherEnchanter.getSelectedEnchantments(player, skill);
        EngravePresetData.get(server).savePreset(player.getUUID(), skillId, slot, selected, server.registryAccess());
        tensura$message("Saved engrave preset " + (slot + 1) + ".");
    }

    @Unique
    private void tensura$loadPreset(int slot) {
        Player player = this.getPlayer();
        MinecraftServer server = player.getServer();
        if (server == null) {
            return;
        }

        ManasSkill skill = this.getSkill();
        ResourceLocation skillId = SkillAPI.getSkillRegistry().getKey(skill).map(ResourceKey::location).orElse(null);
        if (skillId == null) {
            return;
        }

        EngravePresetData data = EngravePresetData.get(server);
        // Checked first because loadPreset returns EMPTY for a missing slot, which would otherwise
        // wipe the selection without notice.
        if (!data.hasPreset(player.getUUID(), skillId, slot)) {
            tensura$message("Preset " + (slot + 1) + " is empty.");
            return;
        }

        // Cleared first so the preset replaces, rather than adds to, whatever is already selected.
        this.tensura$clearSelection();
        ItemEnchantments preset = data.loadPreset(player.getUUID(), skillId, slot, server.registryAccess());
        ItemEnchantments available = this.getAllEnchantments();
        // editSelection takes a position in the menu's full enchantment list, so index counts
        // every available entry, not just matches. For example, with available [A, B, C] and
        // preset {C: 2} the call is editSelection(2, 2). Preset enchantments absent from the list
        // are dropped.
        int index = 0;
        for (Holder<Enchantment> holder : available.keySet()) {
            if (preset.keySet().contains(holder)) {
                int level = preset.getLevel(holder);
                // Levels of zero or below are skipped and never reach editSelection.
                if (level > 0) {
                    this.editSelection(index, level);
                }
            }
            index++;
        }
        this.tensura$refreshPreview();
        tensura$message("Loaded engrave preset " + (slot + 1) + ".");
    }

    @Unique
    private void tensura$clearSelection() {
        // Writes an empty selection for this skill, clears its pending new enchantment, then
        // redraws the preview so the item shows the empty state.
        Player player = this.getPlayer();
        IResearcherEnchanter.addSelectedEnchantments(player, ItemEnchantments.EMPTY, this.getSkill(), true);
        IResearcherEnchanter.clearNewEnchantment(player, this.getSkill());
        this.tensura$refreshPreview();
    }

    @Unique
    private void tensura$refreshPreview() {
        // The preview method is private in the menu, so it is called reflectively
        try {
            Method method = ResearcherEnchantingMenu.class.getDeclaredMethod("previewEnchantmentsOnItem", boolean.class);
            method.setAccessible(true);
            // The true argument goes straight through to the menu's preview method; a lookup or
            // invoke failure leaves the preview unchanged without interrupting the save or load.
            method.invoke(this, true);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    @Unique
    private void tensura$message(String text) {
        // Passing true shows the text on the action bar above the hotbar rather than in chat.
        this.getPlayer().displayClientMessage(Component.literal(text), true);
    }
}
