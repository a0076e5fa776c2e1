// Stand-in for Minecraft's renderer: drawn text is printed
package net.minecraft.client.gui;

public class GuiGraphics {
    /**
     * Position, color and shadow are ignored, unlike Minecraft, which draws there.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        System.out.print(text + " ");
    }
}
