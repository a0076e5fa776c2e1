// Stand-in for Minecraft's NBT compound tag
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag extends HashMap<String, Object> {
    public void putString(String key, String value) {
        put(key, value);
    }

    public String getString(String key) {
        return (String) getOrDefault(key, "");
    }

    public CompoundTag getCompound(String key) {
        return (CompoundTag) getOrDefault(key, new CompoundTag());
    }

    public ListTag getList(String key, int type) {
        return (ListTag) getOrDefault(key, new ListTag());
    }

    /**
     * Shallow here; Minecraft's copy also copies nested tags.
     */
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        copy.putAll(this);
        return copy;
    }
}
