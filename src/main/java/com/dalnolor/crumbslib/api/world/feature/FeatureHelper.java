/*
 * Registers world-generation features for the mod through one deferred register and hands each one
 * back wrapped in a CrumbSupplier; initBus must run before register, since FEATURES stays null
 * until then.
 */
package com.dalnolor.crumbslib.api.world.feature;

import com.dalnolor.crumbslib.api.CrumbSupplier;
import com.dalnolor.crumbslib.api.ModHelper;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class FeatureHelper {

    public static DeferredRegister<Feature<?>> FEATURES;

    public static void initBus() {
        FEATURES = DeferredRegister.create(Registries.FEATURE, ModHelper.getModId());
        // Attaching to the mod event bus lets entries queued through register be added when the
        // feature registry fires.
        FEATURES.register(ModHelper.getEventBus());
    }

    @SuppressWarnings("unchecked")
    public static <F extends Feature<?>> CrumbSupplier<F> register(String name, Supplier<F> sup) {
        // The holder's first type argument is Feature<?>, not F, so the cast goes through Object.
        DeferredHolder<F, F> ret = (DeferredHolder<F, F>) (Object) FEATURES.register(name, sup);
        return new CrumbSupplier<>(ret);
    }
}
