// Stand-in for Minecraft's client game mode: sends button clicks to the server
package net.minecraft.client.multiplayer;

import java.util.function.BiConsumer;

public record MultiPlayerGameMode(BiConsumer<Integer, Integer> connection) {
    /**
     * Calls the handler at once, where Minecraft sends a packet to the server.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        connection.accept(containerId, buttonId);
    }
}
