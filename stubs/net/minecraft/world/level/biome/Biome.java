// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.biome;

public class Biome {
}
