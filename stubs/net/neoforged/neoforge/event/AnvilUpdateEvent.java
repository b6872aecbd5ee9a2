// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class AnvilUpdateEvent extends Event {
}
