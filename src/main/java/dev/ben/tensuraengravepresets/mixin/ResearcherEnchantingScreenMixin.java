/*
 * Adds preset controls to the client enchanting screen: three slot buttons set which preset is
 * chosen, and Save, Load and Unload send that choice to the server as a menu button id. The ids
 * are built from the same bases the menu mixin decodes, so both sets of constants must stay equal.
 * The chosen slot lives only in this screen instance and is drawn as a label beside the controls.
 */
package dev.ben.tensuraengravepresets.mixin;

import io.github.manasmods.tensura.client.screen.ResearcherEnchantingScreen;
import io.github.manasmods.tensura.menu.ResearcherEnchantingMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = ResearcherEnchantingScreen.class, remap = false)
public abstract class ResearcherEnchantingScreenMixin extends AbstractContainerScreen<ResearcherEnchantingMenu> {
    @Unique
    private static final int SAVE_BASE = 1000;
    @Unique
    private static final int LOAD_BASE = 1100;
    @Unique
    private static final int CLEAR_BASE = 1200;

    /**
     * Zero-based slot, 0 to 2; it survives re-init on resize because init does not reset it.
     */
    @Unique
    private int tensura$selectedPreset = 0;

    /**
     * Needed only to extend the screen's superclass; a mixin class is never constructed itself.
     */
    protected ResearcherEnchantingScreenMixin(ResearcherEnchantingMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Inject(method = "init", at = @At("TAIL"))
    private void tensura$addPresetButtons(CallbackInfo ci) {
        // Controls sit 90 pixels left of the GUI. A row of 20-wide slot buttons with 2-pixel gaps
        // comes first, then Save and Load beneath at 42 wide, then a single 86-wide Unload under
        // those.
        int x = this.leftPos - 90;
        int y = this.topPos + 30;

        this.addRenderableWidget(Button.builder(Component.literal("P1"), button -> this.tensura$selectedPreset = 0)
                .bounds(x, y, 20, 16).build());
        this.addRenderableWidget(Button.builder(Component.literal("P2"), button -> this.tensura$selectedPreset = 1)
                .bounds(x + 22, y, 20, 16).build());
        this.addRenderableWidget(Button.builder(Component.literal("P3"), button -> this.tensura$selectedPreset = 2)
                .bounds(x + 44, y, 20, 16).build());

        this.addRenderableWidget(Button.builder(Component.literal("Save"), button ->
                this.tensura$sendButton(SAVE_BASE + this.tensura$selectedPreset))
                .bounds(x, y + 18, 42, 16).build());
        this.addRenderableWidget(Button.builder(Component.literal("Load"), button ->
                this.tensura$sendButton(LOAD_BASE + this.tensura$selectedPreset))
                .bounds(x + 44, y + 18, 42, 16).build());
        this.addRenderableWidget(Button.builder(Component.literal("Unload"), button ->
                this.tensura$sendButton(CLEAR_BASE + this.tensura$selectedPreset))
                .bounds(x, y + 36, 86, 16).build());
    }

    @Inject(method = "renderLabels", at = @At("TAIL"))
    private void tensura$renderPresetLabel(GuiGraphics graphics, int mouseX, int mouseY, CallbackInfo ci) {
        // Labels are drawn relative to the GUI's corner, so this lands at leftPos - 88 and topPos
        // + 20, just above the buttons at topPos + 30.
        graphics.drawString(this.font, "Preset " + (this.tensura$selectedPreset + 1), -88, 20, 0xA8E6FF, false);
    }

    @Unique
    private void tensura$sendButton(int id) {
        // handleInventoryButtonClick sends the id to the server, where the menu's clickMenuButton
        // receives it; with no game mode the click does nothing.
        if (this.minecraft != null && this.minecraft.gameMode != null) {
            this.minecraft.gameMode.handleInventoryButtonClick(this.menu.containerId, id);
        }
    }
}
