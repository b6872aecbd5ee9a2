/*
 * Builds tag keys from short names. Most methods put the name under the mod id from ModHelper,
 * while createConvention uses the shared "c" namespace. The biome, entity type and banner pattern
 * helpers all go through create, so they follow the same mod-id rule.
 */
package com.dalnolor.crumbslib.api;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerPattern;

public class TagHelper {

    public static TagKey<Item> item(String name) {
        return ItemTags.create(Identifier.fromNamespaceAndPath(ModHelper.getModId(), name));
    }

    public static TagKey<Block> block(String name) {
        return BlockTags.create(Identifier.fromNamespaceAndPath(ModHelper.getModId(), name));
    }

    public static <T> TagKey<T> create(ResourceKey<Registry<T>> reg, String name) {
        return TagKey.create(reg, Identifier.fromNamespaceAndPath(ModHelper.getModId(), name));
    }

    /**
     * Uses the fixed "c" namespace instead of the mod id, so the same name yields the same key no
     * matter which mod calls it.
     */
    public static <T> TagKey<T> createConvention(ResourceKey<Registry<T>> reg, String name) {
        return TagKey.create(reg, Identifier.fromNamespaceAndPath("c", name));
    }

    public static TagKey<Biome> biome(String name) {
        return TagHelper.create(Registries.BIOME, name);
    }

    public static TagKey<EntityType<?>> entityType(String name) {
        return TagHelper.create(Registries.ENTITY_TYPE, name);
    }

    /**
     * Prefixes the path, so bannerPattern("stripes") yields the key modid:pattern_item/stripes;
     * ItemHelper.registerBannerPattern resolves this tag only when the item's component is built.
     */
    public static TagKey<BannerPattern> bannerPattern(String name) {
        return TagHelper.create(Registries.BANNER_PATTERN, "pattern_item/" + name);
    }
}
