/*
 * Tests the helpers by acting as a fresh dependent mod per test, with a new mod bus, game bus and
 * an id such as mod0 or mod1. These are set through ModHelper.init and then each helper's initBus,
 * the same sequence a real mod runs. Each test queues entries and calls post() to fire registry
 * events on its own mod bus only. It then reads the results from the shared static registries or
 * off the built objects. The last two tests pin the rules the helpers rest on: factories and
 * builders run only at the post, and a helper keeps registering to the bus and id it had when its
 * initBus last ran.
 */
package com.dalnolor.crumbslib.api;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dalnolor.crumbslib.api.effect.BaseMobEffect;
import com.dalnolor.crumbslib.api.world.feature.FeatureHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.event.AnvilUpdateEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.GameData;

/** Each test is a dependent mod with its own id: it calls the helpers, then the host posts the registry events. */
class HelpersTest {

    /**
     * Static so it survives across the per-test instances JUnit creates; each instance takes the
     * next number, so no two tests share an id in the static registries.
     */
    private static int mods;

    // ModHelper holds the buses weakly, so the test holds them.
    private final IEventBus modBus = BusBuilder.builder().build();
    private final IEventBus gameBus = BusBuilder.builder().build();
    private final String modId = "mod" + mods++;

    @BeforeEach
    void initHelpers() {
        ModHelper.init(modBus, gameBus, modId);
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
    }

    private Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(modId, path);
    }

    /**
     * Fires registry events for this test's mod bus alone; entries queued on other buses stay
     * unbuilt.
     */
    private void post() {
        GameData.postRegisterEvents(modBus);
    }

    @Test
    void registersUnderTheModIdWhenItsModBusIsPosted() {
        CrumbSupplier<Item> ruby = ItemHelper.registerSimpleItem("ruby");
        // Posting a bus that no helper was bound to registers nothing, so the supplier still
        // throws and the id is absent; only the test's own bus, posted next, fills both.
        GameData.postRegisterEvents(BusBuilder.builder().build());
        assertThrows(IllegalStateException.class, ruby::get);
        assertNull(BuiltInRegistries.ITEM.getValue(id("ruby")));

        post();
        assertSame(ruby.get(), BuiltInRegistries.ITEM.getValue(id("ruby")));
    }

    @Test
    void registersBlocksAndBlockItems() {
        CrumbSupplier<Block> plain = BlockHelper.registerBlock("plain", Block::new);
        // The third argument edits the block properties before the factory sees them;
        // strength(5.0f) shows as destroyTime 5.0 below.
        CrumbSupplier<Block> hard = BlockHelper.registerBlock("hard", Block::new, properties -> properties.strength(5.0f));
        CrumbSupplier<Block> ore = BlockHelper.registerWithItem("ore", Block::new);
        post();

        assertSame(plain.get(), BuiltInRegistries.BLOCK.getValue(id("plain")));
        assertEquals(5.0f, hard.get().properties.destroyTime);
        assertSame(ore.get(), BuiltInRegistries.BLOCK.getValue(id("ore")));
        // registerWithItem also registers a BlockItem under the same id whose block is the
        // registered block.
        assertSame(ore.get(), ((BlockItem) BuiltInRegistries.ITEM.getValue(id("ore"))).block);
    }

    @Test
    void registersBannersWithOneItemLinkingBothBlocks() {
        // registerBanner makes a white BannerBlock; registerBannerWall gives the wall the standing
        // banner's loot table (blocks/flag) and description id (block.<modId>.flag) and registers
        // no item, yet the item under flag still links the wall block queued after it.
        CrumbSupplier<Block> banner = BlockHelper.registerBanner("flag");
        CrumbSupplier<Block> wall = BlockHelper.registerBannerWall("wall_flag", banner);
        CrumbSupplier<Block> pennant = BlockHelper.registerBanner("pennant");
        // For a wall block made by hand, ItemHelper.registerBanner takes both blocks and builds
        // the item that links them.
        CrumbSupplier<Block> wallPennant = BlockHelper.registerBlock("wall_pennant", properties -> new WallBannerBlock(DyeColor.WHITE, properties));
        CrumbSupplier<BannerItem> pennantItem = ItemHelper.registerBanner("pennant", pennant, wallPennant);
        post();

        assertEquals(DyeColor.WHITE, ((BannerBlock) banner.get()).color);
        WallBannerBlock wallBlock = (WallBannerBlock) wall.get();
        assertEquals(DyeColor.WHITE, wallBlock.color);
        assertEquals(id("blocks/flag"), wallBlock.getLootTable());
        assertEquals("block." + modId + ".flag", wallBlock.getDescriptionId());
        assertNull(BuiltInRegistries.ITEM.getValue(id("wall_flag")));
        assertBannerItem(BuiltInRegistries.ITEM.getValue(id("flag")), banner, wall);
        assertBannerItem(pennantItem.get(), pennant, wallPennant);
    }

    /**
     * Checks that the item links both blocks, stacks to 16 and starts with the empty pattern
     * layers.
     */
    private static void assertBannerItem(Item item, CrumbSupplier<Block> banner, CrumbSupplier<Block> wall) {
        BannerItem bannerItem = (BannerItem) item;
        assertSame(banner.get(), bannerItem.block);
        assertSame(wall.get(), bannerItem.wallBlock);
        assertEquals(16, item.properties.maxStackSize);
        assertSame(BannerPatternLayers.EMPTY, item.properties.components.get(DataComponents.BANNER_PATTERNS));
    }

    @Test
    void registersItems() {
        CrumbSupplier<Item> gem = ItemHelper.registerItem("gem", Item::new);
        // The properties supplier replaces the default; stacksTo(8) is read back as maxStackSize
        // 8.
        CrumbSupplier<Item> shard = ItemHelper.registerItem("shard", Item::new, () -> new Item.Properties().stacksTo(8));
        CrumbSupplier<Item> dust = ItemHelper.registerSimpleItem("dust");
        post();

        assertSame(gem.get(), BuiltInRegistries.ITEM.getValue(id("gem")));
        assertEquals(8, shard.get().properties.maxStackSize);
        // The class must be Item itself, not a subclass, which assertInstanceOf would allow.
        assertEquals(Item.class, dust.get().getClass());
        // getResourceKey builds the key from the mod id without registering anything.
        assertEquals(ResourceKey.create(Registries.ITEM, id("dust")), ItemHelper.getResourceKey("dust"));
    }

    @Test
    void registersBucketsAndSpawnEggsOfMobs() {
        // The factory returns null; no entity is spawned here, only the type is built.
        CrumbSupplier<EntityType<Mob>> crab = EntityHelper.register("crab", EntityType.Builder.of(type -> null, MobCategory.WATER_CREATURE));
        Fluid water = new Fluid();
        SoundEvent splash = new SoundEvent();
        // The bucket links the entity type, fluid and sound; it stacks to 1 and starts with empty
        // BUCKET_ENTITY_DATA.
        CrumbSupplier<MobBucketItem> bucket = ItemHelper.registerMobBucketItem("crab_bucket", crab, water, splash);
        // The egg's id comes from the entity's path: crab gives crab_spawn_egg, and the type is
        // kept as spawnEggType.
        CrumbSupplier<Item> egg = ItemHelper.registerSpawnEgg(crab);
        post();

        assertSame(crab.get(), bucket.get().type);
        assertSame(water, bucket.get().content);
        assertSame(splash, bucket.get().emptySound);
        assertEquals(1, bucket.get().properties.maxStackSize);
        assertSame(CustomData.EMPTY, bucket.get().properties.components.get(DataComponents.BUCKET_ENTITY_DATA));
        assertSame(egg.get(), BuiltInRegistries.ITEM.getValue(id("crab_spawn_egg")));
        assertInstanceOf(SpawnEggItem.class, egg.get());
        assertSame(crab.get(), egg.get().properties.spawnEggType);
    }

    @Test
    void registersBannerPatternsWhoseTagResolvesLater() {
        // For path wave the item is named banner_pattern_wave and its tag is pattern_item/wave.
        CrumbSupplier<Item> pattern = ItemHelper.registerBannerPattern("wave");
        post();

        Item item = BuiltInRegistries.ITEM.getValue(id("banner_pattern_wave"));
        assertSame(pattern.get(), item);
        assertEquals(1, item.properties.maxStackSize);
        TagKey<BannerPattern> tag = TagKey.create(Registries.BANNER_PATTERN, id("pattern_item/wave"));
        // The tag component is set only when the properties are resolved against a lookup that
        // holds the tag.
        item.properties.resolve(new HolderLookup.Provider(Set.of(tag)));
        assertEquals(tag, item.properties.components.get(DataComponents.PROVIDES_BANNER_PATTERNS));
    }

    @Test
    void registersEntityTypes() {
        EntityType.EntityFactory<Mob> factory = type -> null;
        // The positional values trace to width 0.5, height 0.4, eye height 0.3, spawn dimension
        // scale 2.0 and tracking range 8, as the array below checks.
        CrumbSupplier<EntityType<Mob>> crab = EntityHelper.register("crab", factory, MobCategory.CREATURE, 0.5f, 0.4f, 0.3f, 2.0f, 8);
        // The builder form keeps what the caller set, so sized(1.0f, 2.0f) gives height 2.0.
        CrumbSupplier<EntityType<Mob>> shrimp = EntityHelper.register("shrimp", EntityType.Builder.of(factory, MobCategory.MISC).sized(1.0f, 2.0f));
        post();

        EntityType<Mob> type = crab.get();
        assertSame(factory, type.factory);
        assertEquals(MobCategory.CREATURE, type.category);
        assertArrayEquals(new float[] {0.5f, 0.4f, 0.3f, 2.0f}, new float[] {type.width, type.height, type.eyeHeight, type.spawnDimensionsScale});
        assertEquals(8, type.clientTrackingRange);
        assertEquals(ResourceKey.create(Registries.ENTITY_TYPE, id("crab")), EntityHelper.getResourceKey("crab"));
        // The built type carries the same key getResourceKey gives, so the key comes from the
        // helper's id rather than from the caller.
        assertEquals(EntityHelper.getResourceKey("crab"), type.key);
        assertEquals(2.0f, shrimp.get().height);
        assertEquals(EntityHelper.getResourceKey("shrimp"), shrimp.get().key);
    }

    @Test
    @SuppressWarnings("unchecked")
    void registersBlockEntityTypes() {
        CrumbSupplier<Block> chest = BlockHelper.registerBlock("chest", Block::new);
        BlockEntityType.BlockEntitySupplier<BlockEntity> factory = () -> null;
        // The block entity type keeps the factory and lists the one block passed as its only valid
        // block.
        CrumbSupplier<BlockEntityType<BlockEntity>> type = BlockEntityHelper.register("chest", factory, chest);
        post();

        assertSame(factory, type.get().factory);
        assertArrayEquals(new Block[] {chest.get()}, type.get().validBlocks);
    }

    @Test
    void registersCreativeTabs() {
        CrumbSupplier<Item> icon = ItemHelper.registerSimpleItem("icon");
        // The icon supplier runs only when read, after the post, so icon need not be built yet.
        CrumbSupplier<CreativeModeTab> tab = CreativeTabHelper.register("tab", builder -> builder.icon(() -> new ItemStack(icon.get())));
        post();

        assertSame(icon.get(), tab.get().icon.get().item());
    }

    @Test
    void registersMobEffects() {
        ParticleOptions particle = new ParticleOptions();
        CrumbSupplier<BaseMobEffect> calm = MobEffectHelper.register("calm", () -> new BaseMobEffect(MobEffectCategory.NEUTRAL, 1));
        // The shorthand builds a BaseMobEffect with no particle, so its particle stays null; the
        // next form passes one through.
        CrumbSupplier<MobEffect> glow = MobEffectHelper.register("glow", MobEffectCategory.BENEFICIAL, 0xFFAA00);
        CrumbSupplier<MobEffect> spark = MobEffectHelper.register("spark", MobEffectCategory.HARMFUL, 0x00FF00, particle);
        post();

        assertSame(calm.get(), BuiltInRegistries.MOB_EFFECT.getValue(id("calm")));
        assertEffect(glow.get(), MobEffectCategory.BENEFICIAL, 0xFFAA00, null);
        assertEffect(spark.get(), MobEffectCategory.HARMFUL, 0x00FF00, particle);
    }

    private static void assertEffect(MobEffect effect, MobEffectCategory category, int color, ParticleOptions particle) {
        assertInstanceOf(BaseMobEffect.class, effect);
        assertEquals(category, effect.category);
        assertEquals(color, effect.color);
        assertSame(particle, effect.particle);
    }

    @Test
    void registersPotionsAndAddsBrewingMixes() {
        CrumbSupplier<Potion> base = PotionHelper.register("base", () -> new Potion("base"));
        CrumbSupplier<Potion> strong = PotionHelper.register("strong", () -> new Potion("strong"));
        CrumbSupplier<Block> catalyst = BlockHelper.registerWithItem("catalyst", Block::new);
        // The listener sits on the game bus and runs when the brewing event is posted below;
        // addMix takes the input potion as either a supplier or a holder, and the block ingredient
        // becomes the block's item.
        EventHelper.addBrewingRecipeEvent(event -> {
            PotionHelper.addMix(event.getBuilder(), base, catalyst, strong);
            PotionHelper.addMix(event.getBuilder(), strong.getHolder(), catalyst, base);
        });
        post();
        // The event is returned from post, so its builder is read back to compare the mixes.
        PotionBrewing.Builder brewing = gameBus.post(new RegisterBrewingRecipesEvent(new PotionBrewing.Builder())).getBuilder();

        assertEquals("strong", BuiltInRegistries.POTION.getValue(id("strong")).name);
        Item item = BuiltInRegistries.ITEM.getValue(id("catalyst"));
        // Mixes keep call order: base to strong first, then strong back to base.
        assertEquals(List.of(new PotionBrewing.Mix(base.getHolder(), item, strong.getHolder()),
                new PotionBrewing.Mix(strong.getHolder(), item, base.getHolder())), brewing.mixes);
    }

    @Test
    void registersStructureTypesAndPieces() {
        CrumbSupplier<StructureType<Structure>> tower = StructureHelper.registerStructure("tower", StructureType::new);
        CrumbSupplier<StructurePieceType> room = StructureHelper.registerPiece("room", StructurePieceType::new);
        post();

        assertSame(tower.get(), BuiltInRegistries.STRUCTURE_TYPE.getValue(id("tower")));
        assertSame(room.get(), BuiltInRegistries.STRUCTURE_PIECE.getValue(id("room")));
    }

    @Test
    void registersFeatures() {
        CrumbSupplier<Feature<Object>> rock = FeatureHelper.register("rock", Feature::new);
        post();

        assertSame(rock.get(), BuiltInRegistries.FEATURE.getValue(id("rock")));
    }

    @Test
    void registersTriggerTypes() {
        // TRIGGER_TYPES is a deferred register exposed directly, so this uses its register and
        // gets a DeferredHolder, not a CrumbSupplier.
        DeferredHolder<CriterionTrigger<?>, CriterionTrigger<Object>> found = AdvancementHelper.TRIGGER_TYPES.register("found", CriterionTrigger::new);
        post();

        assertSame(found.get(), BuiltInRegistries.TRIGGER_TYPE.getValue(id("found")));
    }

    @Test
    void createsTagKeys() {
        // Each key takes the current mod id, except createConvention, which uses the c namespace,
        // and bannerPattern, which prefixes pattern_item/ to the path.
        assertEquals(TagKey.create(Registries.ITEM, id("gems")), TagHelper.item("gems"));
        assertEquals(TagKey.create(Registries.BLOCK, id("ores")), TagHelper.block("ores"));
        assertEquals(TagKey.create(Registries.FEATURE, id("rocks")), TagHelper.create(Registries.FEATURE, "rocks"));
        assertEquals("c:ingots", TagHelper.createConvention(Registries.ITEM, "ingots").location().toString());
        assertEquals(TagKey.create(Registries.BIOME, id("warm")), TagHelper.biome("warm"));
        assertEquals(TagKey.create(Registries.ENTITY_TYPE, id("fish")), TagHelper.entityType("fish"));
        assertEquals(TagKey.create(Registries.BANNER_PATTERN, id("pattern_item/wave")), TagHelper.bannerPattern("wave"));
    }

    @Test
    void addsEachListenerToItsBus() {
        List<Event> heard = new ArrayList<>();
        // Renderer and attribute listeners go on the mod bus, brewing and anvil listeners on the
        // game bus; posting all four events on each bus shows each listener hears only its own
        // bus.
        EventHelper.addEventRenderers(event -> heard.add(event));
        EventHelper.addAttributeEvent(event -> heard.add(event));
        EventHelper.addBrewingRecipeEvent(event -> heard.add(event));
        EventHelper.addAnvilUpdateEvent(event -> heard.add(event));
        List<Event> events = List.of(new EntityRenderersEvent.RegisterRenderers(), new EntityAttributeCreationEvent(),
                new RegisterBrewingRecipesEvent(new PotionBrewing.Builder()), new AnvilUpdateEvent());

        events.forEach(modBus::post);
        // subList(0, 2) is the renderer and attribute events, the two the mod bus should deliver.
        assertEquals(events.subList(0, 2), heard);
        heard.clear();
        events.forEach(gameBus::post);
        assertEquals(events.subList(2, 4), heard);
    }

    // The rules the jobs rest on.

    @Test
    void factoriesAndBuildersRunOnlyWhenTheHostPosts() {
        // built records each time the block factory runs, to show it runs once and only at the
        // post.
        List<String> built = new ArrayList<>();
        CrumbSupplier<Block> lamp = BlockHelper.registerWithItem("lamp", properties -> {
            built.add("lamp");
            return new Block(properties);
        });
        EntityType.Builder<Mob> builder = EntityType.Builder.of(type -> null, MobCategory.MONSTER);
        CrumbSupplier<EntityType<Mob>> ghost = EntityHelper.register("ghost", builder);
        ItemHelper.registerSpawnEgg(ghost);
        // Sized after register yet read as width 3.0 below, so the helper keeps the builder and
        // builds from it at the post.
        builder.sized(3.0f, 4.0f);
        assertEquals(List.of(), built);
        assertThrows(IllegalStateException.class, lamp::get);

        post();
        assertEquals(List.of("lamp"), built);
        assertSame(lamp.get(), ((BlockItem) BuiltInRegistries.ITEM.getValue(id("lamp"))).block);
        assertEquals(3.0f, ghost.get().width);
        // The spawn egg was queued before the type existed and still links the built type.
        assertSame(ghost.get(), BuiltInRegistries.ITEM.getValue(id("ghost_spawn_egg")).properties.spawnEggType);
    }

    @Test
    void initAgainLeavesEarlierRegistersOnTheOldIdAndBus() {
        IEventBus newBus = BusBuilder.builder().build();
        String newId = modId + "_new";
        // A second init with a new bus and id: kept is queued before ItemHelper.initBus runs
        // again, moved after it.
        ModHelper.init(newBus, gameBus, newId);
        CrumbSupplier<Item> kept = ItemHelper.registerSimpleItem("kept");
        ItemHelper.initBus();
        CrumbSupplier<Item> moved = ItemHelper.registerSimpleItem("moved");

        GameData.postRegisterEvents(newBus);
        // kept stays bound to the old bus and id, so the new bus does not build it; moved lands
        // under the new id.
        assertThrows(IllegalStateException.class, kept::get);
        assertSame(moved.get(), BuiltInRegistries.ITEM.getValue(Identifier.fromNamespaceAndPath(newId, "moved")));
        post();
        assertSame(kept.get(), BuiltInRegistries.ITEM.getValue(id("kept")));
        // getResourceKey follows the latest init, even though kept's register still uses the old
        // id.
        assertEquals(Identifier.fromNamespaceAndPath(newId, "key"), ItemHelper.getResourceKey("key").identifier());
    }
}
