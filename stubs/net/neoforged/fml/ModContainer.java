// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.neoforged.fml;

public class ModContainer {
}
