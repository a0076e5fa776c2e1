// Stand-in for Minecraft's button widget
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component getMessage, OnPress onPress) {
    public static Button builder(Component message, OnPress onPress) {
        return new Button(message, onPress);
    }

    /**
     * Ignores position and size, which Minecraft's builder sets.
     */
    public Button bounds(int x, int y, int width, int height) {
        return this;
    }

    public Button build() {
        return this;
    }

    public interface OnPress {
        void onPress(Button button);
    }
}
