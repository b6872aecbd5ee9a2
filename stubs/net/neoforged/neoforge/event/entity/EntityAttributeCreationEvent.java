// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.Event;

public class EntityAttributeCreationEvent extends Event {
}
