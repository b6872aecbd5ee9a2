// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.effect;

import net.minecraft.core.particles.ParticleOptions;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;
    public final ParticleOptions particle;

    protected MobEffect(MobEffectCategory category, int color) {
        // The particle is null here, whereas Minecraft builds a coloured effect particle from the
        // color.
        this(category, color, null);
    }

    protected MobEffect(MobEffectCategory category, int color, ParticleOptions particle) {
        this.category = category;
        this.color = color;
        this.particle = particle;
    }
}
