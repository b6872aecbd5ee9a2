// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.advancements;

public class CriterionTrigger<T> {
}
