package com.dalnolor.crumbslib.api;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityHelper {

    public static DeferredRegister<EntityType<?>> ENTITY_TYPES;

    /**
     * Inits the {@link EntityHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    @SuppressWarnings("unchecked")
    public static void initBus() {
        // This uses the built-in registry object rather than its key. The cast through Object only
        // fits the EntityType<?> wildcard and is unchecked.
        ENTITY_TYPES = DeferredRegister.create((Registry<EntityType<?>>)(Object) BuiltInRegistries.ENTITY_TYPE, ModHelper.getModId());
        ENTITY_TYPES.register(ModHelper.getEventBus());
    }

    /**
     * Retrieves a mob's {@link ResourceKey}.
     *
     * @param name The mob's name
     * @return The {@link ResourceKey} for the mob's {@link EntityType}
     */
    public static ResourceKey<EntityType<?>> getResourceKey(String name) {
        // The key uses the current mod id, so it matches the id ENTITY_TYPES registered under if
        // ModHelper.init has not changed it since. For example, mod id "mymod" and name "crab"
        // give mymod:crab.
        return ResourceKey.create(Registries.ENTITY_TYPE,
                Identifier.fromNamespaceAndPath(ModHelper.getModId(), name));
    }

    /**
     * Registers a mob entity type into the registry.
     *
     * @param name The mob's name
     * @param factory The mob's {@link net.minecraft.world.entity.EntityType.EntityFactory}
     * @param category The mob's {@link MobCategory}
     * @param width The mob's width
     * @param height The mob's height
     * @param eyeHeight The mob's eye height
     * @param dimensionsScale The mob's dimensions scale
     * @param trackRange The mob's client tracking range
     * @return The mob entity's type
     * @param <T> Any object that extends the {@link Entity} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> CrumbSupplier<EntityType<T>> register(String name, EntityType.EntityFactory<T> factory, MobCategory category,
                                                                              float width, float height, float eyeHeight, float dimensionsScale, int trackRange) {
        // All settings are captured now, but the builder runs only inside the supplier, when the
        // registry builds the entry. The type is built with the same key as the registered name,
        // so the two cannot diverge.
        DeferredHolder<EntityType<T>, EntityType<T>> ret = (DeferredHolder<EntityType<T>, EntityType<T>>) (Object)
                ENTITY_TYPES.register(name, () -> EntityType.Builder.of(factory, category).sized(width, height).eyeHeight(eyeHeight)
                        .spawnDimensionsScale(dimensionsScale).clientTrackingRange(trackRange)
                        .build(getResourceKey(name)));
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a mob entity type into the registry.
     *
     * @param name The mob's name
     * @param builder The mob's {@link net.minecraft.world.entity.EntityType.Builder}
     * @return The mob entity's type
     * @param <T> Any object that extends the {@link Entity} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> CrumbSupplier<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        // The caller's builder is built lazily, so changes made to it after this call still apply
        // if they happen before registration. The cast through Object is unchecked.
        DeferredHolder<EntityType<T>, EntityType<T>> ret = (DeferredHolder<EntityType<T>, EntityType<T>>) (Object)
                ENTITY_TYPES.register(name, () -> builder.build(getResourceKey(name)));
        return new CrumbSupplier<>(ret);
    }
}
