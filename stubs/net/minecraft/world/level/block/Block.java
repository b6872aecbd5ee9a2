// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.block;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Block extends BlockBehaviour {

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** The loot table set on the properties, else {@code namespace:blocks/path} from the block's id. */
    public Identifier getLootTable() {
        Identifier id = properties.id.identifier();
        return properties.lootTable != null ? properties.lootTable
                : Identifier.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath());
    }

    /** The description id set on the properties, else {@code block.namespace.path} from the block's id. */
    public String getDescriptionId() {
        Identifier id = properties.id.identifier();
        return properties.descriptionId != null ? properties.descriptionId
                : "block." + id.getNamespace() + "." + id.getPath();
    }

    public Item asItem() {
        return Item.BY_BLOCK.get(this);
    }
}
