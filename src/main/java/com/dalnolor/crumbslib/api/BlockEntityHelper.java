package com.dalnolor.crumbslib.api;

import java.util.Arrays;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntityHelper {

    public static DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES;

    /**
     * Inits the {@link BlockEntityHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        // The mod id and mod bus are read at this call, so a later ModHelper.init does not change
        // this register.
        BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, ModHelper.getModId());
        BLOCK_ENTITY_TYPES.register(ModHelper.getEventBus());
    }

    /**
     * Registers a block entity type into the registry.
     *
     * @param name The block entity's name
     * @param factory The block entity factory
     * @param validBlocks All blocks where the block entity can be linked to
     * @return The block entity type
     * @param <T> Any object that extends a block entity.
     */
    public static <T extends BlockEntity> CrumbSupplier<BlockEntityType<T>> register(String name, BlockEntityType.BlockEntitySupplier<? extends T> factory,
                                                                                 CrumbSupplier<Block>... validBlocks) {

        // The cast through Object only relabels the holder's type parameters and is unchecked. The
        // valid blocks are resolved inside the supplier, when the registry builds the type, so
        // each block supplier must be registered by then. Passing no blocks gives an empty block
        // array.
        DeferredHolder<BlockEntityType<T>, BlockEntityType<T>> ret = (DeferredHolder<BlockEntityType<T>, BlockEntityType<T>>) (Object)
                BLOCK_ENTITY_TYPES.register(name, () -> new BlockEntityType<>(factory, Arrays.stream(validBlocks).map(CrumbSupplier::get).toArray(Block[]::new)));
        return new CrumbSupplier<>(ret);
    }
}
