/*
 * Runs the client entry point on a space-separated script of clicks and compares only the last
 * printed line, which holds the last click, any player message, the drawn label and the selection
 * left over.
 */
package dev.ben.tensuraengravepresets;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class EngravePresetsTest {
    private static void assertLastLine(String expected, String clicks) {
        PrintStream out = System.out;
        ByteArrayOutputStream lines = new ByteArrayOutputStream();
        // Captures standard output; the finally block puts the old stream back even when the run
        // throws, so later tests still print normally.
        System.setOut(new PrintStream(lines, true));
        try {
            Main.main(clicks.split(" "));
        } finally {
            System.setOut(out);
        }
        // The reduce keeps the last line, and orElseThrow fails the test when nothing was printed
        // at all.
        assertEquals(expected, lines.toString().lines().reduce((first, second) -> second).orElseThrow());
    }

    @Test
    void slotButtonPicksThePresetShownInTheLabel() {
        assertLastLine("P3 -> Preset 3 {}", "P2 P3");
    }

    @Test
    void loadGivesBackTheSavedSelectionInPlaceOfTheChangedOne() {
        // Slot 1 is current by default, so Load brings back sharpness 3 alone and drops the later
        // unbreaking 2.
        assertLastLine("Load -> [Loaded engrave preset 1.] Preset 1 {minecraft:sharpness=3}",
                "minecraft:sharpness=3 Save minecraft:unbreaking=2 Load");
    }

    @Test
    void unloadClearsTheSelection() {
        assertLastLine("Unload -> [Unloaded engrave preset selection.] Preset 1 {}", "minecraft:mending=1 Unload");
    }

    @Test
    void loadOfAnEmptySlotSaysSoAndKeepsTheSelection() {
        // Slot 3 was never saved, so Load leaves mending 1 selected.
        assertLastLine("Load -> [Preset 3 is empty.] Preset 3 {minecraft:mending=1}", "minecraft:mending=1 P3 Load");
    }

    @Test
    void presetOfItsSlotComesBackFromTheSavedDataAfterARestart() {
        // Slot 2 gets sharpness 4, then slot 1 another selection; after Unload and a restart, Load
        // still finds sharpness 4 in slot 2.
        assertLastLine("Load -> [Loaded engrave preset 2.] Preset 2 {minecraft:sharpness=4}",
                "minecraft:sharpness=4 P2 Save P1 minecraft:mending=2 Save Unload restart P2 Load");
    }
}
