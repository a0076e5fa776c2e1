// Stand-in for the game's client start: one player in one world, this mod loaded
package net.minecraft.client.main;

import dev.ben.tensuraengravepresets.TensuraEngravePresets;

import io.github.manasmods.manascore.skill.api.ManasSkill;
import io.github.manasmods.manascore.skill.api.SkillAPI;
import io.github.manasmods.tensura.ability.subclass.IResearcherEnchanter;
import io.github.manasmods.tensura.client.screen.ResearcherEnchantingScreen;
import io.github.manasmods.tensura.menu.ResearcherEnchantingMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class Main {
    private final Map<String, CompoundTag> worldTags = new HashMap<>();
    private final ManasSkill skill = new ManasSkill();
    private final Map<Holder<Enchantment>, Integer> offered = new LinkedHashMap<>();
    private Player player;
    private ResearcherEnchantingMenu menu;
    private ResearcherEnchantingScreen screen;

    private void open() {
        HolderLookup.Provider registries = new HolderLookup.Provider() {
        };
        var level = new ServerLevel(new DimensionDataStorage(worldTags, registries));
        player = new Player(new UUID(0, 1), new MinecraftServer(registries, level));
        menu = new ResearcherEnchantingMenu(player, skill, new ItemEnchantments(offered));
        screen = new ResearcherEnchantingScreen(menu, new Inventory(), Component.literal("Researcher"));
        screen.init(new Minecraft(new Font(), new MultiPlayerGameMode((containerId, id) -> menu.clickMenuButton(player, id))), 427, 240);
    }

    private void play(String[] clicks) {
        SkillAPI.getSkillRegistry().ids().put(skill, new ResourceLocation("tensura:researcher"));
        for (String id : List.of("minecraft:sharpness", "minecraft:unbreaking", "minecraft:mending")) {
            offered.put(new Holder<>(new ResourceLocation(id)), 5);
        }
        open();
        for (String click : clicks) {
            System.out.print(click + " -> ");
            String[] pick = click.split("=");
            if (click.equals("restart")) {
                player.getServer().overworld().getDataStorage().save();
                open();
            } else if (pick.length == 2) {
                int index = new ArrayList<>(offered.keySet()).indexOf(new Holder<>(new ResourceLocation(pick[0])));
                menu.editSelection(index, Integer.parseInt(pick[1]));
            } else {
                screen.renderables.stream().filter(button -> button.getMessage().getString().equals(click))
                        .forEach(button -> button.onPress().onPress(button));
            }
            screen.renderLabels(new GuiGraphics(), 0, 0);
            System.out.println(IResearcherEnchanter.getSelectedEnchantments(player, skill).enchantments());
        }
    }

    /**
     * Replays the click script given in args and prints each result, where Minecraft's Main parses
     * launch options and starts the game.
     */
    public static void main(String[] args) {
        new TensuraEngravePresets();
        new Main().play(args);
    }
}
