package com.dalnolor.crumbslib.api;

import java.lang.ref.WeakReference;

import net.neoforged.bus.api.IEventBus;

/**
 * Utility class for retrieving current info about the mod.
 */

public class ModHelper {

    /**
     * These stay null until init, and before then the getters throw NullPointerException. Once the
     * weak reference is cleared, they return null instead.
     */
    private static WeakReference<IEventBus> eventBus = null;
    private static WeakReference<IEventBus> loaderBus = null;
    
    //By using String as static, multiple mods can use conflicting content types of helpers if one mod has a different mod id than another.
    //One solution would be provide a static map that contains the mod id and the static class dictionary instead?
    //Static would then only need to be used for the map, which can then index and provide the data.
    
    
    private static String modId;

    /**
     * Inits the {@link ModHelper}.
     *
     * @param bus The mod event bus
     * @param loader The loader event bus
     * @param newModId The mod's id
     *
     * @apiNote Should be used early during mod setup.
     */
    public static void init(IEventBus bus, IEventBus loader, String newModId) {
        // Calling init again replaces all three values. Registers that were already created keep
        // the old id and bus, while later initBus calls and key helpers use the new ones.
        eventBus = new WeakReference<>(bus);
        loaderBus = new WeakReference<>(loader);
        modId = newModId;
    }

    /**
     * Retrieves the mod's event bus.
     *
     * @return The mod's event bus
     */
    public static IEventBus getEventBus() {
        return eventBus.get();
    }

    /**
     * Retrieves the loader's event bus.
     *
     * @return The loader's event bus
     */
    public static IEventBus getLoaderBus() {
        return loaderBus.get();
    }

    /**
     * Retrieves the mod's id.
     *
     * @return The mod's id
     */
    public static String getModId() {
        return modId;
    }
}
