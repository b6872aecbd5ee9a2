package com.dalnolor.crumbslib.api;

import com.dalnolor.crumbslib.api.effect.BaseMobEffect;

import java.util.function.Supplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MobEffectHelper {

    public static DeferredRegister<MobEffect> MOB_EFFECTS;

    /**
     * Inits the {@link MobEffectHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        // This uses the built-in registry object rather than a registry key. The mod id and mod
        // bus are read at this call.
        MOB_EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, ModHelper.getModId());
        MOB_EFFECTS.register(ModHelper.getEventBus());
    }

    /**
     * Registers a mob effect into the registry.
     *
     * @param name The mob effect's name
     * @param supplier A {@link Supplier} that supplies the mob effect
     * @return The registered mob effect
     * @param <T> Any object that extends the {@link MobEffect} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends MobEffect> CrumbSupplier<T> register(String name, Supplier<T> supplier) {
        // The cast through Object only relabels the holder's type parameters and is unchecked. The
        // supplier runs when the registry builds the entry.
        DeferredHolder<T, ? extends T> ret = (DeferredHolder<T, ? extends T>) (Object) MOB_EFFECTS.register(name, supplier);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a mob effect into the registry.
     *
     * @param name The mob effect's name
     * @param category The mob effect's {@link MobEffectCategory}
     * @param color The mob effect's color
     * @return The registered mob effect
     */
    public static CrumbSupplier<MobEffect> register(String name, MobEffectCategory category, int color) {
        // This shorthand always builds a BaseMobEffect and passes the color int through unchanged.
        // It returns a MobEffect-typed supplier, not the subclass.
        return register(name, () -> new BaseMobEffect(category, color));
    }

    /**
     * Registers a mob effect into the registry.
     *
     * @param name The mob effect's name
     * @param category The mob effect's {@link MobEffectCategory}
     * @param color The mob effect's color
     * @param particle The mob effect's particle
     * @return The registered mob effect
     */
    public static CrumbSupplier<MobEffect> register(String name, MobEffectCategory category, int color, ParticleOptions particle) {
        // This is the same as the overload above but also passes the particle option to
        // BaseMobEffect.
        return register(name, () -> new BaseMobEffect(category, color, particle));
    }
}
