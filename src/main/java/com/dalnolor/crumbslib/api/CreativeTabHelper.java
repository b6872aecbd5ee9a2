package com.dalnolor.crumbslib.api;

import java.util.function.Consumer;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTabHelper {

    public static DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS;

    /**
     * Inits the {@link CreativeTabHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ModHelper.getModId());
        CREATIVE_MODE_TABS.register(ModHelper.getEventBus());
    }

    /**
     * Registers a creative tab into the registry.
     *
     * @param name The creative tab name
     * @param builder A {@link Consumer} that sets the creative tab's values
     * @return The created creative tab
     */
    public static CrumbSupplier<CreativeModeTab> register(String name, Consumer<CreativeModeTab.Builder> builder) {
        // The builder consumer runs only when the registry asks for the entry, not at this call.
        // Anything it reads, such as an icon item, must resolve by then.
        DeferredHolder<CreativeModeTab, CreativeModeTab> ret = CREATIVE_MODE_TABS.register(name, () -> {
            CreativeModeTab.Builder tab = CreativeModeTab.builder();
            builder.accept(tab);
            return tab.build();
        });
        return new CrumbSupplier<>(ret);
    }
}
