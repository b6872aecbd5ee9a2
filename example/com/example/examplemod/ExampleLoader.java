/*
 * Stands in for the loader in a plain Java run. It constructs the library and then the example mod
 * through their (IEventBus, ModContainer) constructors, each on its own new mod bus. It then posts
 * the registry events on both buses, the brewing and anvil events on the game bus, and the
 * renderer and attribute events on the example's mod bus. Last, it prints what the example's
 * suppliers hold, which must come after the registry post because a supplier gives its value only
 * once its mod bus has been posted.
 */
package com.example.examplemod;

import com.dalnolor.crumbslib.Crumbslib;
import com.dalnolor.crumbslib.api.CrumbSupplier;

import java.util.List;

import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.GameData;

/** Plays the loader's part: constructs the mods, then posts the host's events. */
public class ExampleLoader {

    public static void main(String[] args) throws Exception {
        IEventBus libraryBus = construct(Crumbslib.class);
        IEventBus exampleBus = construct(ExampleMod.class);

        GameData.postRegisterEvents(libraryBus, exampleBus);
        PotionBrewing.Builder brewing = new PotionBrewing.Builder();
        // The builder is kept in a local so the mixes that ExampleMod's brewing listener adds to
        // it can be printed at the end.
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        NeoForge.EVENT_BUS.post(new AnvilUpdateEvent());
        exampleBus.post(new EntityRenderersEvent.RegisterRenderers());
        exampleBus.post(new EntityAttributeCreationEvent());

        for (CrumbSupplier<?> entry : List.of(ExampleMod.RUBY_BLOCK, ExampleMod.RUBY, ExampleMod.SPARKLE, ExampleMod.SPARKLE_POTION, ExampleMod.LONG_SPARKLE_POTION, ExampleMod.TAB)) {
            System.out.println(entry.getId() + " " + entry.get().getClass().getSimpleName());
        }
        System.out.println(ExampleMod.RUBY_BLOCK.getId() + " item " + ExampleMod.RUBY_BLOCK.get().asItem().getClass().getSimpleName());
        System.out.println("creative tab icon " + ExampleMod.TAB.get().icon.get().item().properties.id.identifier());
        brewing.mixes.forEach(mix -> System.out.println("brewing mix " + mix.from().value().name + " + "
                + mix.ingredient().properties.id.identifier() + " -> " + mix.to().value().name));
    }

    /** Constructs a mod the way the loader does: with a new mod bus and the mod's container. */
    private static IEventBus construct(Class<?> modClass) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(modBus, new ModContainer());
        return modBus;
    }
}
