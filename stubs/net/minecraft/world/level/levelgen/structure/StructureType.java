// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.levelgen.structure;

public class StructureType<S extends Structure> {
}
