// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.material.Fluid;

/**
 * Extends Item in this stub, unlike the game's MobBucketItem, which extends BucketItem.
 */
public class MobBucketItem extends Item {
    public final EntityType<? extends Mob> type;
    public final Fluid content;
    public final SoundEvent emptySound;

    public MobBucketItem(EntityType<? extends Mob> type, Fluid content, SoundEvent emptySound, Item.Properties properties) {
        super(properties);
        this.type = type;
        this.content = content;
        this.emptySound = emptySound;
    }
}
