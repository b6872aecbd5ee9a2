package com.dalnolor.crumbslib.api;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * CrumbSupplier is a wrapper object that encapsulates an object registered inside a {@link net.minecraft.core.Registry}.
 * <p>
 * It acts as an alternative to using the {@link net.neoforged.neoforge.registries.DeferredHolder} directly.
 * <p>
 */

public record CrumbSupplier<T>(DeferredHolder<T, ? extends T> reg) {

    /**
     * Retrieves the object.
     *
     * @return The object.
     */
    public T get() {
        // This is valid only after the registry has filled the holder. An earlier call fails
        // inside DeferredHolder.get.
        return reg.get();
    }

    /**
     * Retrieves the {@link Identifier} associated with the object.
     *
     * @return The object's identifier.
     */
    public Identifier getId() {
        return reg.getId();
    }

    /**
     * Retrieves the resource key associated with the object.
     *
     * @return The object's resource key.
     */
    public ResourceKey<? super T> getKey() {
        return reg.getKey();
    }

    /**
     * Retrieves the object's holder.
     *
     * @return The object's holder.
     */
    public Holder<T> getHolder() {
        // DeferredHolder already implements Holder, so the record's own holder is returned without
        // wrapping.
        return reg;
    }

}
