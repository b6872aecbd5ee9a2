// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public final class BlockTags {

    public static TagKey<Block> create(Identifier location) {
        return TagKey.create(Registries.BLOCK, location);
    }
}
