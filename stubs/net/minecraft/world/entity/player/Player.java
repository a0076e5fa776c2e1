// Stand-in for Minecraft's player: messages to it are printed
package net.minecraft.world.entity.player;

import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;

public record Player(UUID getUUID, MinecraftServer getServer) {
    /**
     * actionBar is ignored; Minecraft shows such messages above the hotbar instead of chat.
     */
    public void displayClientMessage(Component message, boolean actionBar) {
        System.out.print("[" + message.getString() + "] ");
    }
}
