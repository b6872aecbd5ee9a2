// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;

public class Item {
    /** The item built for each block, which Block.asItem gives back. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final Properties properties;

    public Item(Properties properties) {
        // A null id is kept here, whereas Minecraft's Item constructor throws when the properties
        // have no id set.
        this.properties = properties;
    }

    public static class Properties {
        public ResourceKey<Item> id;
        public int maxStackSize = 64;
        public EntityType<?> spawnEggType;
        public final Map<DataComponentType<?>, Object> components = new HashMap<>();
        public final Map<DataComponentType<?>, Function<HolderLookup.Provider, ?>> delayedComponents = new HashMap<>();

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public Properties stacksTo(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public <T> Properties delayedComponent(DataComponentType<T> type, Function<HolderLookup.Provider, T> value) {
            delayedComponents.put(type, value);
            return this;
        }

        public Properties spawnEgg(EntityType<?> type) {
            this.spawnEggType = type;
            return this;
        }

        /** Called by the host once its registries can be looked up: each delayed component becomes a component. */
        public void resolve(HolderLookup.Provider lookup) {
            delayedComponents.forEach((type, value) -> components.put(type, value.apply(lookup)));
        }
    }
}
