package com.dalnolor.crumbslib.api;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class PotionHelper {

    public static DeferredRegister<Potion> POTIONS;

    /**
     * Inits the {@link PotionHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        POTIONS = DeferredRegister.create(BuiltInRegistries.POTION, ModHelper.getModId());
        POTIONS.register(ModHelper.getEventBus());
    }

    /**
     * Registers a potion into the registry.
     *
     * @param name The potion's name
     * @param supplier A {@link Supplier} that supplies the potion
     * @return The registered potion
     * @param <T> Any object that extends the {@link Potion} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Potion> CrumbSupplier<T> register(String name, Supplier<T> supplier) {
        // This cast is unchecked like the others, though it does not go through Object.
        DeferredHolder<T, ? extends T> ret = (DeferredHolder<T, ? extends T>) POTIONS.register(name, supplier);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a brewing recipe into the brewing recipe registry.
     *
     * @param builder The potion brewing builder
     * @param potion The main potion for the brewing recipe
     * @param block The ingredient item for the brewing recipe
     * @param result The resulting potion for the brewing recipe
     */
    public static void addMix(PotionBrewing.Builder builder, CrumbSupplier<Potion> potion, CrumbSupplier<Block> block, CrumbSupplier<Potion> result) {
        // asItem resolves now, so the block must already be registered, and a block with no item
        // gives air. Both potions are passed as holders, so they may still be unbound at this
        // point.
        builder.addMix(potion.getHolder(), block.get().asItem(), result.getHolder());
    }

    /**
     * Registers a brewing recipe into the brewing recipe registry.
     *
     * @param builder The potion brewing builder
     * @param potion The main potion's holder for the brewing recipe
     * @param block The ingredient item for the brewing recipe
     * @param result The resulting potion for the brewing recipe
     */
    public static void addMix(PotionBrewing.Builder builder, Holder<Potion> potion, CrumbSupplier<Block> block, CrumbSupplier<Potion> result) {
        // This overload accepts any potion holder as input, such as a vanilla one. The result must
        // still come from a CrumbSupplier.
        builder.addMix(potion, block.get().asItem(), result.getHolder());
    }
}
