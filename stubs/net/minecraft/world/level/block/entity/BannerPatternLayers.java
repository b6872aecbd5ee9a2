// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.block.entity;

public final class BannerPatternLayers {
    public static final BannerPatternLayers EMPTY = new BannerPatternLayers();
}
