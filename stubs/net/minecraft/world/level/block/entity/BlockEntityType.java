// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.block.entity;

import net.minecraft.world.level.block.Block;

public class BlockEntityType<T extends BlockEntity> {
    public final BlockEntitySupplier<? extends T> factory;
    public final Block[] validBlocks;

    public BlockEntityType(BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        /**
         * This takes no arguments here, whereas Minecraft's supplier is given the block position
         * and state.
         */
        T create();
    }
}
