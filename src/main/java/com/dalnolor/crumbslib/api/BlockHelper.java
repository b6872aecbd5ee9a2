package com.dalnolor.crumbslib.api;

import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * <p>
 * Utility class for registering blocks into the {@link Registries#BLOCK}.
 * <p>
 * Handles registering blocks into the registry while also allowing access to these blocks.
 * <br>
 */
public class BlockHelper {

    public static DeferredRegister.Blocks BLOCKS;

    /**
     * Inits the {@link BlockHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        // createBlocks gives the Blocks variant, whose registerBlock overloads build the block
        // from a Properties value.
        BLOCKS = DeferredRegister.createBlocks(ModHelper.getModId());
        BLOCKS.register(ModHelper.getEventBus());
    }

    /**
     * Registers a block into the registry.
     *
     * @param name The block's name
     * @param func A {@link Function} that creates the block from its {@link net.minecraft.world.level.block.state.BlockBehaviour.Properties}
     * @return The registered block
     * @param <T> Any object that extends the {@link net.minecraft.world.level.block.Block} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Block> CrumbSupplier<T> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends T> func) {
        // The cast through Object is unchecked and only relabels the holder's type parameters so
        // they fit CrumbSupplier.
        DeferredHolder<T, ? extends T> ret = (DeferredHolder<T, ? extends T>) (Object) BLOCKS.registerBlock(name, func);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a block into the registry.
     *
     * @param name The block's name
     * @param func A {@link Function} that creates the block
     * @param properties A {@link UnaryOperator} that applies {@link net.minecraft.world.level.block.state.BlockBehaviour.Properties} to the block
     * @return The registered block
     * @param <T> Any object that extends the {@link net.minecraft.world.level.block.Block} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Block> CrumbSupplier<T> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends T> func, UnaryOperator<BlockBehaviour.Properties> properties) {
        DeferredHolder<T, ? extends T> ret = (DeferredHolder<T, ? extends T>) (Object) BLOCKS.registerBlock(name, func, properties);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a block into the registry and adds it as a BlockItem inside the {@link Registries#ITEM}.
     *
     * @apiNote Utility function for skipping the item registration process.
     * @param name The block's name
     * @param func A {@link Function} that creates the block from its {@link net.minecraft.world.level.block.state.BlockBehaviour.Properties}
     * @return The registered block
     * @param <T> Any object that extends the {@link net.minecraft.world.level.block.Block} object.
     */
    public static <T extends Block> CrumbSupplier<T> registerWithItem(String name, Function<BlockBehaviour.Properties, ? extends T> func) {
        // The item takes the block's name. ret.get() runs only when the item is built, so the
        // block is resolved then, not here. ItemHelper.initBus must already have run, or ITEMS is
        // null.
        CrumbSupplier<T> ret = registerBlock(name, func);
        ItemHelper.registerItem(name,
                properties -> new BlockItem(ret.get(), properties));
        return ret;
    }

    /**
     * Registers a banner block.
     *
     * @param name The banner's name
     * @return The registered banner
     * @param <T> Any object that extends the {@link Block} object.
     */
    public static <T extends Block> CrumbSupplier<T> registerBanner(String name) {
        // The block is always a white BannerBlock, and T is only a cast over it. No item is
        // registered here; registerBannerWall registers the item.
        CrumbSupplier<BannerBlock> ret = registerBlock(name,
                properties -> new BannerBlock(DyeColor.WHITE, properties),
                properties -> properties.mapColor(MapColor.WOOD).forceSolidOn().instrument(NoteBlockInstrument.BASS).noCollision().strength(1.0f).sound(SoundType.WOOD).ignitedByLava());
        return (CrumbSupplier<T>) ret;
    }

    /**
     * Registers a wall banner block, along with the banner item named after the banner.
     *
     * @param name The wall banner's name
     * @param banner The banner
     * @return The registered wall banner
     * @param <T> Any object that extends the {@link Block} object.
     */
    public static <T extends Block> CrumbSupplier<T> registerBannerWall(String name, CrumbSupplier<T> banner) {
        // banner.get() runs when the wall block's properties are built, so the standing banner
        // must resolve first. The wall block then borrows its loot table and description from that
        // banner.
        CrumbSupplier<WallBannerBlock> ret = registerBlock(name,
                properties -> new WallBannerBlock(DyeColor.WHITE, properties),
                properties -> wallVariant(banner.get()).mapColor(MapColor.WOOD).forceSolidOn().instrument(NoteBlockInstrument.BASS).noCollision().strength(1.0f).sound(SoundType.WOOD).ignitedByLava());
        // The item is named after the standing banner's registry path, not the wall banner's name,
        // and it links both blocks. It stacks to 16 and starts with no patterns. Using
        // ItemHelper.registerBanner for the same banner as well would register a second item.
        ItemHelper.registerItem(banner.getKey().identifier().getPath(),
                properties -> new BannerItem(banner.get(), ret.get(), properties.stacksTo(16).component(DataComponents.BANNER_PATTERNS, BannerPatternLayers.EMPTY)));
        return (CrumbSupplier<T>) ret;
    }

    /**
     * Properties are built fresh rather than copied from the stand, so only the loot table and
     * description carry over. The caller chains on every other setting.
     */
    private static BlockBehaviour.Properties wallVariant(Block stand) {
        return BlockBehaviour.Properties.of()
                .overrideLootTable(stand.getLootTable())
                .overrideDescription(stand.getDescriptionId());
    }
}
