// Stand-in for Minecraft's enchantments and levels, in order
package net.minecraft.world.item.enchantment;

import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;

public record ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    public Set<Holder<Enchantment>> keySet() {
        return enchantments.keySet();
    }

    public int getLevel(Holder<Enchantment> holder) {
        return enchantments.getOrDefault(holder, 0);
    }
}
