// Stand-in for Minecraft's container screen and its widgets
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public abstract class AbstractContainerScreen<T> {
    public final List<Button> renderables = new ArrayList<>();
    protected final T menu;
    protected Minecraft minecraft;
    protected Font font;
    protected int leftPos;
    protected int topPos;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        this.menu = menu;
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.leftPos = (width - 176) / 2;
        this.topPos = (height - 166) / 2;
        init();
    }

    protected abstract void init();

    /**
     * Only appended to renderables here; Minecraft also registers the widget for input and returns
     * it.
     */
    protected void addRenderableWidget(Button button) {
        renderables.add(button);
    }
}
