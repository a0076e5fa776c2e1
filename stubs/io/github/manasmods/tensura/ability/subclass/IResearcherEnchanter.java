// Stand-in for Tensura's researcher enchanter: selections per player and skill
package io.github.manasmods.tensura.ability.subclass;

import io.github.manasmods.manascore.skill.api.ManasSkill;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public interface IResearcherEnchanter {
    Map<List<Object>, ItemEnchantments> SELECTED = new HashMap<>();
    Map<List<Object>, ItemEnchantments> NEW_ENCHANTMENT = new HashMap<>();

    static ItemEnchantments getSelectedEnchantments(Player player, ManasSkill skill) {
        return SELECTED.getOrDefault(List.of(player.getUUID(), skill), ItemEnchantments.EMPTY);
    }

    static void addSelectedEnchantments(Player player, ItemEnchantments enchantments, ManasSkill skill, boolean replace) {
        var selected = new LinkedHashMap<>((replace ? ItemEnchantments.EMPTY : getSelectedEnchantments(player, skill)).enchantments());
        selected.putAll(enchantments.enchantments());
        SELECTED.put(List.of(player.getUUID(), skill), new ItemEnchantments(selected));
    }

    static void clearNewEnchantment(Player player, ManasSkill skill) {
        NEW_ENCHANTMENT.remove(List.of(player.getUUID(), skill));
    }

    static CompoundTag getEnchantmentsTag(ItemEnchantments enchantments, HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();
        enchantments.enchantments().forEach((holder, level) -> tag.put(holder.toString(), level));
        return tag;
    }

    static ItemEnchantments getItemEnchantments(CompoundTag tag, HolderLookup.Provider registries) {
        var enchantments = new ItemEnchantments(new LinkedHashMap<>());
        tag.forEach((id, level) -> enchantments.enchantments().put(new Holder<>(new ResourceLocation(id)), (Integer) level));
        return enchantments;
    }
}
