/*
 * Sets the library's helpers up for the examplemod namespace and queues a ruby block with its
 * item, a ruby item, a mob effect, two potions, a creative tab and one brewing mix. Nothing is
 * built here: each helper call returns a supplier at once, and the values appear only when the
 * host posts the registry events on modEventBus. The public static fields carry those suppliers to
 * other code, such as the loader's printout.
 */
package com.example.examplemod;

import com.dalnolor.crumbslib.api.AdvancementHelper;
import com.dalnolor.crumbslib.api.BlockEntityHelper;
import com.dalnolor.crumbslib.api.BlockHelper;
import com.dalnolor.crumbslib.api.CreativeTabHelper;
import com.dalnolor.crumbslib.api.CrumbSupplier;
import com.dalnolor.crumbslib.api.EntityHelper;
import com.dalnolor.crumbslib.api.EventHelper;
import com.dalnolor.crumbslib.api.ItemHelper;
import com.dalnolor.crumbslib.api.MobEffectHelper;
import com.dalnolor.crumbslib.api.ModHelper;
import com.dalnolor.crumbslib.api.PotionHelper;
import com.dalnolor.crumbslib.api.StructureHelper;
import com.dalnolor.crumbslib.api.world.feature.FeatureHelper;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

/** A mod that depends on the library: it starts the helpers and registers a few entries. */
@Mod("examplemod")
public class ExampleMod {

    public static CrumbSupplier<Block> RUBY_BLOCK;
    public static CrumbSupplier<Item> RUBY;
    public static CrumbSupplier<MobEffect> SPARKLE;
    public static CrumbSupplier<Potion> SPARKLE_POTION;
    public static CrumbSupplier<Potion> LONG_SPARKLE_POTION;
    public static CrumbSupplier<CreativeModeTab> TAB;

    public ExampleMod(IEventBus modEventBus, ModContainer modContainer) {
        // Must run before the initBus calls and registrations below, which take the mod bus, game
        // bus and id stored here; the game bus is NeoForge's, so the brewing listener lands there.
        ModHelper.init(modEventBus, NeoForge.EVENT_BUS, "examplemod");
        AdvancementHelper.initBus();
        BlockHelper.initBus();
        BlockEntityHelper.initBus();
        CreativeTabHelper.initBus();
        EntityHelper.initBus();
        FeatureHelper.initBus();
        ItemHelper.initBus();
        MobEffectHelper.initBus();
        PotionHelper.initBus();
        StructureHelper.initBus();

        RUBY_BLOCK = BlockHelper.registerWithItem("ruby_block", Block::new);
        RUBY = ItemHelper.registerSimpleItem("ruby");
        SPARKLE = MobEffectHelper.register("sparkle", MobEffectCategory.BENEFICIAL, 0xE0115F);
        SPARKLE_POTION = PotionHelper.register("sparkle", () -> new Potion("sparkle"));
        LONG_SPARKLE_POTION = PotionHelper.register("long_sparkle", () -> new Potion("long_sparkle"));
        // The icon reads RUBY only when the tab asks for it, after registration, so RUBY need not
        // hold a value yet.
        TAB = CreativeTabHelper.register("rubies", tab -> tab.icon(() -> new ItemStack(RUBY.get())));
        EventHelper.addBrewingRecipeEvent(event -> PotionHelper.addMix(event.getBuilder(), SPARKLE_POTION, RUBY_BLOCK, LONG_SPARKLE_POTION));
    }
}
