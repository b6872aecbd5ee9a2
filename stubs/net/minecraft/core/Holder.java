// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
