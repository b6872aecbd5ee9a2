// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.levelgen.feature;

public class Feature<FC> {
}
