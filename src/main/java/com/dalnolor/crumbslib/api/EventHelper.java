/*
 * Subscribes caller-supplied consumers to four NeoForge events. Renderer and attribute
 * registration go on the mod event bus. Brewing recipe and anvil update events go on the loader
 * bus. Both buses come from ModHelper.
 */
package com.dalnolor.crumbslib.api;

import java.util.function.Consumer;

import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

public class EventHelper {

    /**
     * Every method here reads a bus through ModHelper, so ModHelper.init must run first; before
     * that the bus reference is null and the call throws NullPointerException.
     */
    public static void addEventRenderers(Consumer<EntityRenderersEvent.RegisterRenderers> consumer) {
        ModHelper.getEventBus().addListener(consumer);
    }

    public static void addAttributeEvent(Consumer<EntityAttributeCreationEvent> consumer) {
        ModHelper.getEventBus().addListener(consumer);
    }

    public static void addBrewingRecipeEvent(Consumer<RegisterBrewingRecipesEvent> consumer) {
        ModHelper.getLoaderBus().addListener(consumer);
    }

    public static void addAnvilUpdateEvent(Consumer<AnvilUpdateEvent> consumer) {
        ModHelper.getLoaderBus().addListener(consumer);
    }
}
