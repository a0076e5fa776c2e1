/*
 * Keeps each player's engraving presets in world saved data, keyed by player, skill and slot, and
 * round-trips them through NBT. get fetches the single instance from the overworld's data storage,
 * creating it empty through the no-argument constructor or reading it through load. savePreset
 * stores the enchantment tag and calls setDirty so the next world save writes it. save then
 * flattens the map into an "entries" list of key and enchantments pairs, which the tag constructor
 * reads back. Because storage hangs off the overworld, every dimension sees the same presets.
 */
package dev.ben.tensuraengravepresets;

import io.github.manasmods.tensura.ability.subclass.IResearcherEnchanter;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.saveddata.SavedData;

public final class EngravePresetData extends SavedData {
    private static final String DATA_NAME = "tensura_engrave_presets";
    private static final Factory<EngravePresetData> FACTORY = new Factory<>(EngravePresetData::new, EngravePresetData::load);

    /**
     * Maps the composite string from key() to an enchantment tag; tags are copied when read from
     * NBT, when written to NBT and when handed to loadPreset.
     */
    private final Map<String, CompoundTag> presets = new HashMap<>();

    public EngravePresetData() {
    }

    public EngravePresetData(CompoundTag tag) {
        // A missing list reads as empty, so a fresh tag yields no presets; if two entries share a
        // key, the later one wins.
        ListTag entries = tag.getList("entries", Tag.TAG_COMPOUND);
        for (int i = 0; i < entries.size(); i++) {
            CompoundTag entry = entries.getCompound(i);
            this.presets.put(entry.getString("key"), entry.getCompound("enchantments").copy());
        }
    }

    private static EngravePresetData load(CompoundTag tag, HolderLookup.Provider registries) {
        return new EngravePresetData(tag);
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        ListTag entries = new ListTag();
        for (Map.Entry<String, CompoundTag> entry : this.presets.entrySet()) {
            CompoundTag out = new CompoundTag();
            out.putString("key", entry.getKey());
            out.put("enchantments", entry.getValue().copy());
            entries.add(out);
        }
        tag.put("entries", entries);
        return tag;
    }

    public void savePreset(UUID playerId,
                           ResourceLocation skillId,
                           int slot,
                           ItemEnchantments selected,
                           HolderLookup.Provider registries) {
        // Replaces any preset already stored under the same player, skill and slot.
        this.presets.put(key(playerId, skillId, slot), IResearcherEnchanter.getEnchantmentsTag(selected, registries));
        setDirty();
    }

    public ItemEnchantments loadPreset(UUID playerId,
                                       ResourceLocation skillId,
                                       int slot,
                                       HolderLookup.Provider registries) {
        CompoundTag tag = this.presets.get(key(playerId, skillId, slot));
        // A missing slot comes back as EMPTY, so callers that must tell a missing preset from an
        // empty one call hasPreset first.
        if (tag == null) {
            return ItemEnchantments.EMPTY;
        }
        return IResearcherEnchanter.getItemEnchantments(tag.copy(), registries);
    }

    public boolean hasPreset(UUID playerId, ResourceLocation skillId, int slot) {
        return this.presets.containsKey(key(playerId, skillId, slot));
    }

    private static String key(UUID playerId, ResourceLocation skillId, int slot) {
        // For example, a player id, skill "ns:skill" and slot 1 give "<uuid>|ns:skill|1"; slots
        // are stored as given, zero-based.
        return playerId + "|" + skillId + "|" + slot;
    }

    public static EngravePresetData get(MinecraftServer server) {
        return server.overworld()
                .getDataStorage()
                .computeIfAbsent(FACTORY, DATA_NAME);
    }
}
