package com.dalnolor.crumbslib.api.effect;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * A plain {@link MobEffect} that {@link com.dalnolor.crumbslib.api.MobEffectHelper} builds for its
 * shorthand registrations.
 */
public class BaseMobEffect extends MobEffect {

    /**
     * Creates a mob effect.
     *
     * @param category The mob effect's {@link MobEffectCategory}
     * @param color The mob effect's color
     */
    public BaseMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    /**
     * Creates a mob effect.
     *
     * @param category The mob effect's {@link MobEffectCategory}
     * @param color The mob effect's color
     * @param particle The mob effect's particle
     */
    public BaseMobEffect(MobEffectCategory category, int color, ParticleOptions particle) {
        super(category, color, particle);
    }
}
