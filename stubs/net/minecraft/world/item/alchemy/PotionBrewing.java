// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public class PotionBrewing {

    public record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
    }

    public static class Builder {
        public final List<Mix> mixes = new ArrayList<>();

        public void addMix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
            // Every mix is kept here, whereas Minecraft's builder drops a mix whose potions are
            // not enabled by the feature flags.
            mixes.add(new Mix(from, ingredient, to));
        }
    }
}
