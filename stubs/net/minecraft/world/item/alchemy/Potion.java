// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item.alchemy;

public class Potion {
    public final String name;

    public Potion(String name) {
        this.name = name;
    }
}
