// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item.component;

public final class CustomData {
    public static final CustomData EMPTY = new CustomData();
}
