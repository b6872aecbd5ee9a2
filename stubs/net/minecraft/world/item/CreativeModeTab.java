// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.item;

import java.util.function.Supplier;

public class CreativeModeTab {
    public final Supplier<ItemStack> icon;

    private CreativeModeTab(Supplier<ItemStack> icon) {
        this.icon = icon;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * The icon stays null if it is never set, whereas Minecraft's builder defaults to an empty
         * stack.
         */
        private Supplier<ItemStack> icon;

        public Builder icon(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public CreativeModeTab build() {
            return new CreativeModeTab(icon);
        }
    }
}
