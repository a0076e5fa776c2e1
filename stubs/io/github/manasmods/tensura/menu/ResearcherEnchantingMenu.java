// Stand-in for Tensura's researcher enchanting menu
package io.github.manasmods.tensura.menu;

import dev.ben.tensuraengravepresets.mixin.ResearcherEnchantingMenuMixin;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.tensura.ability.subclass.IResearcherEnchanter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.fml.loading.MixinInjector;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class ResearcherEnchantingMenu extends ResearcherEnchantingMenuMixin {
    /**
     * Fixed at 1 here; Minecraft gives each opened menu its id from a per-player server counter.
     */
    public final int containerId = 1;
    private final Player player;
    private final ManasSkill skill;
    private final ItemEnchantments all;

    public ResearcherEnchantingMenu(Player player, ManasSkill skill, ItemEnchantments all) {
        this.player = player;
        this.skill = skill;
        this.all = all;
    }

    public Player getPlayer() {
        return player;
    }

    public ManasSkill getSkill() {
        return skill;
    }

    public ItemEnchantments getAllEnchantments() {
        return all;
    }

    public void editSelection(int index, int level) {
        var picked = Map.of(new ArrayList<>(all.keySet()).get(index), level);
        IResearcherEnchanter.addSelectedEnchantments(player, new ItemEnchantments(picked), skill, false);
    }

    public boolean clickMenuButton(Player player, int id) {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("clickMenuButton", true);
        MixinInjector.inject(this, "clickMenuButton", "HEAD", player, id, cir);
        return cir.isCancelled() && cir.getReturnValue();
    }

    private void previewEnchantmentsOnItem(boolean preview) {
        IResearcherEnchanter.NEW_ENCHANTMENT.put(List.of(player.getUUID(), skill), IResearcherEnchanter.getSelectedEnchantments(player, skill));
    }
}
