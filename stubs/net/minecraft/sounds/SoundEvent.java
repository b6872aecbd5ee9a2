// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.sounds;

public class SoundEvent {
}
