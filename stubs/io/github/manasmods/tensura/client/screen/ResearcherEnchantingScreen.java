// Stand-in for Tensura's researcher enchanting screen, with the mixin's injections
package io.github.manasmods.tensura.client.screen;

import dev.ben.tensuraengravepresets.mixin.ResearcherEnchantingScreenMixin;

import io.github.manasmods.tensura.menu.ResearcherEnchantingMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.fml.loading.MixinInjector;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class ResearcherEnchantingScreen extends ResearcherEnchantingScreenMixin {
    public ResearcherEnchantingScreen(ResearcherEnchantingMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        MixinInjector.inject(this, "init", "TAIL", new CallbackInfo("init", false));
    }

    public void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        MixinInjector.inject(this, "renderLabels", "TAIL", graphics, mouseX, mouseY, new CallbackInfo("renderLabels", false));
    }
}
