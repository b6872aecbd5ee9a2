// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/** A registry's name and an entry's identifier; the registry keys themselves sit under minecraft:root. */
public record ResourceKey<T>(Identifier registry, Identifier identifier) {

    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
        return new ResourceKey<>(registry.identifier(), id);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
        return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "root"), id);
    }
}
