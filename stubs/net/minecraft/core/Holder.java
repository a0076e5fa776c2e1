// Stand-in for Minecraft's registry holder, by id
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public record Holder<T>(ResourceLocation id) {
    @Override
    public String toString() {
        return id.toString();
    }
}
