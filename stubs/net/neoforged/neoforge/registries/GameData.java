// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.neoforged.neoforge.registries;

import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;

public final class GameData {

    /**
     * The host's registration: for each registry in the game's order (blocks, entity types, items,
     * then the rest), posts its RegisterEvent on every mod bus, as the loader does after constructing the mods.
     */
    public static void postRegisterEvents(IEventBus... modBuses) {
        BuiltInRegistries.REGISTRIES.forEach(registry -> {
            for (IEventBus bus : modBuses) {
                bus.post(new RegisterEvent(registry));
            }
        });
    }
}
