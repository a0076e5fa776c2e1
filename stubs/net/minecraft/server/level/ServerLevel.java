// Stand-in for Minecraft's server world: its saved data storage
package net.minecraft.server.level;

import net.minecraft.world.level.storage.DimensionDataStorage;

public record ServerLevel(DimensionDataStorage getDataStorage) {
}
