// Stand-in for Minecraft's namespaced id
package net.minecraft.resources;

/**
 * Stored as given, with no namespace default or character check, unlike Minecraft.
 */
public record ResourceLocation(String id) {
    @Override
    public String toString() {
        return id;
    }
}
