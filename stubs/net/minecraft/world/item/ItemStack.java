// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item;

public record ItemStack(Item item) {
}
