// Stand-in for Minecraft's NBT list of compound tags
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<CompoundTag> {
    /**
     * An out-of-range index throws here; Minecraft returns an empty tag.
     */
    public CompoundTag getCompound(int index) {
        return get(index);
    }
}
