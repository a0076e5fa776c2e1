// Stand-in for Minecraft's client: its font and game mode
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;

public class Minecraft {
    public final Font font;
    public final MultiPlayerGameMode gameMode;

    public Minecraft(Font font, MultiPlayerGameMode gameMode) {
        this.font = font;
        this.gameMode = gameMode;
    }
}
