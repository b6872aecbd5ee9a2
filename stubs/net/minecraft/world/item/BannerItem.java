// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BannerItem extends BlockItem {
    public final Block wallBlock;

    public BannerItem(Block block, Block wallBlock, Item.Properties properties) {
        super(block, properties);
        this.wallBlock = wallBlock;
    }
}
