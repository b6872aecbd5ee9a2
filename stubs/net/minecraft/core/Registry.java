// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public void register(Identifier id, T value) {
        // A repeated id overwrites the earlier value here; the game's registries reject duplicate
        // keys.
        entries.put(id, value);
    }

    public T getValue(Identifier id) {
        return entries.get(id);
    }
}
