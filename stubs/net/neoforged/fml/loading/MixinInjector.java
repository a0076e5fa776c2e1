// Stand-in for NeoForge's Mixin weaving: runs a target's @Inject handlers
package net.neoforged.fml.loading;

import java.lang.reflect.Method;
import java.util.List;

import org.spongepowered.asm.mixin.injection.Inject;

public final class MixinInjector {
    /**
     * Runs handlers by reflection on each call; Mixin weaves them in at class load.
     */
    public static void inject(Object target, String method, String at, Object... args) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method handler : type.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject != null && List.of(inject.method()).contains(method) && inject.at()[0].value().equals(at)) {
                    try {
                        handler.setAccessible(true);
                        handler.invoke(target, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
