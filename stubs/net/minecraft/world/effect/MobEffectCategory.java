// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL, HARMFUL, NEUTRAL
}
