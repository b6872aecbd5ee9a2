// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BannerBlock extends Block {
    public final DyeColor color;

    public BannerBlock(DyeColor color, BlockBehaviour.Properties properties) {
        super(properties);
        this.color = color;
    }
}
