// Stand-in for Minecraft's saved data storage over the world's saved tags
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, CompoundTag> tags;
    private final HolderLookup.Provider registries;
    private final Map<String, SavedData> loaded = new HashMap<>();

    public DimensionDataStorage(Map<String, CompoundTag> tags, HolderLookup.Provider registries) {
        this.tags = tags;
        this.registries = registries;
    }

    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) loaded.computeIfAbsent(name, key -> tags.containsKey(key)
                ? factory.deserializer().apply(tags.get(key), registries)
                : factory.constructor().get());
    }

    /**
     * Stores dirty data in the shared map without clearing its flag; Minecraft writes files and
     * clears it.
     */
    public void save() {
        loaded.forEach((name, data) -> {
            if (data.isDirty()) {
                tags.put(name, data.save(new CompoundTag(), registries));
            }
        });
    }
}
