/*
 * Keeps one deferred register for advancement criterion trigger types, keyed to the mod id and
 * attached to the mod event bus that ModHelper holds.
 */
package com.dalnolor.crumbslib.api;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredRegister;

public class AdvancementHelper {

    public static DeferredRegister<CriterionTrigger<?>> TRIGGER_TYPES;

    /**
     * Inits the {@link AdvancementHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        // ModHelper.init must run first, or the null bus reference makes getEventBus throw
        // NullPointerException.
        TRIGGER_TYPES =  DeferredRegister.create(Registries.TRIGGER_TYPE, ModHelper.getModId());
        TRIGGER_TYPES.register(ModHelper.getEventBus());
    }
}
