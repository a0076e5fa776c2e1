// Stand-in for ManasCore's skill API: the skill registry
package io.github.manasmods.manascore.skill.api;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class SkillAPI {
    private static final Registrar SKILLS = new Registrar(new HashMap<>());

    public static Registrar getSkillRegistry() {
        return SKILLS;
    }

    public record Registrar(Map<ManasSkill, ResourceLocation> ids) {
        public Optional<ResourceKey<ManasSkill>> getKey(ManasSkill skill) {
            return Optional.ofNullable(ids.get(skill)).map(ResourceKey::new);
        }
    }
}
