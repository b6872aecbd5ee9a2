package com.dalnolor.crumbslib.api;

import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * <p>
 * Utility class for registering items into the {@link Registries#ITEM}.
 * <p>
 * Handles registering items into the registry while also allowing access to these items.
 * <br>
 * Registered items are returned as {@link CrumbSupplier} instead of {@link DeferredHolder}.
 */
public class ItemHelper {

    public static DeferredRegister.Items ITEMS;

    /**
     * Inits the {@link ItemHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        // The mod id and mod bus are read at this call. It must run before any registerItem,
        // including those BlockHelper makes.
        ITEMS = DeferredRegister.createItems(ModHelper.getModId());
        ITEMS.register(ModHelper.getEventBus());
    }

    /**
     * Registers an item into the registry.
     *
     * @param name The item's name
     * @param func A {@link Function} that creates the item from its {@link net.minecraft.world.item.Item.Properties}
     * @param properties A {@link Supplier} that provides the item's {@link net.minecraft.world.item.Item.Properties}
     * @return The registered item
     * @param <T> Any object that extends the {@link Item} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Item> CrumbSupplier<T> registerItem(String name, Function<Item.Properties, ? extends T> func, Supplier<Item.Properties> properties) {
        // The cast through Object only relabels the holder's type parameters and is unchecked. The
        // properties supplier is passed on unchanged.
        DeferredHolder<T, ? extends T> ret = (DeferredHolder<T, ? extends T>) (Object) ITEMS.registerItem(name, func, properties);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers an item into the registry.
     *
     * @param name The item's name
     * @param func A {@link Function} that creates the item
     * @return The registered item
     * @param <T> Any object that extends the {@link Item} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Item> CrumbSupplier<T> registerItem(String name, Function<Item.Properties, ? extends T> func) {
        DeferredHolder<T, ? extends T> ret = (DeferredHolder<T, ? extends T>) (Object) ITEMS.registerItem(name, func);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a simple item into the registry.
     *
     * @param name The item's name
     * @return The registered item
     * @param <T> Any object that extends the {@link Item} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Item> CrumbSupplier<T> registerSimpleItem(String name) {
        // The registered object is always a plain Item, and T is only a cast over it.
        DeferredHolder<T, ? extends T> ret = (DeferredHolder<T, ? extends T>) (Object) ITEMS.registerSimpleItem(name);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a mob bucket item into the registry.
     *
     * @param name The item's name
     * @param type The mob type
     * @param content The bucket's fluid content
     * @param emptySound The bucket's empty sound
     * @return The register mob bucket item.
     * @param <T> Any object that extends {@link Item}.
     * @param <M> Any object that extends {@link Mob}.
     */
    public static <T extends Item, M extends Mob> CrumbSupplier<T> registerMobBucketItem(String name, CrumbSupplier<EntityType<M>> type, Fluid content, SoundEvent emptySound) {
        // type.get() runs when the item is built, so the entity type must be registered by then.
        // The bucket stacks to 1 and starts with empty bucket entity data. The item is always a
        // MobBucketItem whatever T is.
        return (CrumbSupplier<T>) registerItem(name, properties -> new MobBucketItem(type.get(), content, emptySound, properties.stacksTo(1).component(DataComponents.BUCKET_ENTITY_DATA, CustomData.EMPTY)));
    }

    /**
     * Retrieves an item's {@link ResourceKey}.
     *
     * @param name The item's name
     * @return The {@link ResourceKey} for the item's {@link Item}
     */
    public static ResourceKey<Item> getResourceKey(String name) {
        // For example, mod id "mymod" and name "ruby" give mymod:ruby.
        return ResourceKey.create(Registries.ITEM,
                Identifier.fromNamespaceAndPath(ModHelper.getModId(), name));
    }

    /**
     * Registers a spawn egg for a mob.
     *
     * @param mob The mob supplier to create the egg for
     * @return The mob egg item
     * @param <T> Any object that extends a mob.
     */
    public static <T extends Mob> CrumbSupplier<Item> registerSpawnEgg(CrumbSupplier<EntityType<T>> mob) {
        // The name comes from the mob's path only. A mob mymod:crab gives crab_spawn_egg in this
        // mod's namespace, even when the mob's namespace differs. mob.get() runs when the item is
        // built.
        return registerItem(mob.getId().getPath()  + "_spawn_egg", properties -> new SpawnEggItem(properties.spawnEgg(mob.get())));
    }

    /**
     * Registers a banner item.
     *
     * @param name The banner's name
     * @param bannerBlock The banner block supplier
     * @param wallBlock The wall banner block supplier
     * @return The banner item.
     * @param <I> Any object that extends an {@link Item} object.
     * @param <B> Any object that extends a {@link Block} object.
     */
    public static <I extends Item, B extends Block> CrumbSupplier<I> registerBanner(String name, CrumbSupplier<B> bannerBlock, CrumbSupplier<B> wallBlock) {
        // Both blocks are resolved when the item is built. The item stacks to 16 and has no
        // patterns. BlockHelper.registerBannerWall already registers an item under the standing
        // banner's path, so a given banner should go through only one of the two.
        return (CrumbSupplier<I>) registerItem(name, properties -> new BannerItem(bannerBlock.get(), wallBlock.get(), properties.stacksTo(16).component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)));
    }

    /**
     * Registers a banner pattern.
     *
     * @param name The pattern's name
     * @return The banner item.
     * @param <I> Any object that extends an {@link Item} object.
     */
    public static <I extends Item> CrumbSupplier<Item> registerBannerPattern(String name) {
        // Name "wave" gives item banner_pattern_wave and tag mymod:pattern_item/wave. The tag is
        // looked up only when the delayed component resolves, and getOrThrow fails if the tag is
        // absent from the registry lookup then.
        TagKey<BannerPattern> tag = TagHelper.bannerPattern(name);
        return registerItem("banner_pattern_" + name,
                properties -> new Item(properties.stacksTo(1).delayedComponent(
                        DataComponents.PROVIDES_BANNER_PATTERNS,
                        context -> context.getOrThrow(tag))
        ));
    }
}
