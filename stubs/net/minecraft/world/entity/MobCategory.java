// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, WATER_CREATURE, MISC
}
