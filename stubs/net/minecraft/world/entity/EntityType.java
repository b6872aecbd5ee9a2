// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;

public class EntityType<T extends Entity> {
    public final EntityFactory<T> factory;
    public final MobCategory category;
    public final float width;
    public final float height;
    public final float eyeHeight;
    public final float spawnDimensionsScale;
    public final int clientTrackingRange;
    public final ResourceKey<EntityType<?>> key;

    private EntityType(Builder<T> builder, ResourceKey<EntityType<?>> key) {
        this.factory = builder.factory;
        this.category = builder.category;
        this.width = builder.width;
        this.height = builder.height;
        this.eyeHeight = builder.eyeHeight;
        this.spawnDimensionsScale = builder.spawnDimensionsScale;
        this.clientTrackingRange = builder.clientTrackingRange;
        this.key = key;
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        /**
         * Fields that are never set stay 0 here. Minecraft's builder instead starts at 0.6 by 1.8,
         * with a spawn dimensions scale of 1 and a tracking range of 5.
         */
        private float width;
        private float height;
        private float eyeHeight;
        private float spawnDimensionsScale;
        private int clientTrackingRange;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        public Builder<T> spawnDimensionsScale(float scale) {
            this.spawnDimensionsScale = scale;
            return this;
        }

        public Builder<T> clientTrackingRange(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            return new EntityType<>(this, key);
        }
    }
}
