// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public final class ItemTags {

    public static TagKey<Item> create(Identifier location) {
        return TagKey.create(Registries.ITEM, location);
    }
}
