// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.core.component;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;

public final class DataComponents {
    /**
     * These are bare objects here, unlike the game's registered component types.
     */
    public static final DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>();
    public static final DataComponentType<CustomData> BUCKET_ENTITY_DATA = new DataComponentType<>();
    public static final DataComponentType<TagKey<BannerPattern>> PROVIDES_BANNER_PATTERNS = new DataComponentType<>();
}
