// Stand-in for the host (Minecraft and NeoForge): see README.md.
package net.minecraft.world.level.block.state;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        // A null id is accepted here, whereas Minecraft's constructor throws when the properties
        // have no id set.
        this.properties = properties;
    }

    public static class Properties {
        public ResourceKey<Block> id;
        /**
         * This stays null until set, as do the instrument and sound type, whereas Minecraft
         * defaults them to no map color, harp and stone.
         */
        public MapColor mapColor;
        public boolean forceSolidOn;
        public NoteBlockInstrument instrument;
        public boolean hasCollision = true;
        public float destroyTime;
        public float explosionResistance;
        public SoundType soundType;
        public boolean ignitedByLava;
        public Identifier lootTable;
        public String descriptionId;

        public static Properties of() {
            return new Properties();
        }

        public Properties setId(ResourceKey<Block> id) {
            this.id = id;
            return this;
        }

        public Properties mapColor(MapColor mapColor) {
            this.mapColor = mapColor;
            return this;
        }

        public Properties forceSolidOn() {
            this.forceSolidOn = true;
            return this;
        }

        public Properties instrument(NoteBlockInstrument instrument) {
            this.instrument = instrument;
            return this;
        }

        public Properties noCollision() {
            // This turns off collision only, whereas Minecraft's noCollision also turns off
            // occlusion.
            this.hasCollision = false;
            return this;
        }

        public Properties strength(float strength) {
            this.destroyTime = strength;
            this.explosionResistance = strength;
            return this;
        }

        public Properties sound(SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        public Properties ignitedByLava() {
            this.ignitedByLava = true;
            return this;
        }

        public Properties overrideLootTable(Identifier lootTable) {
            this.lootTable = lootTable;
            return this;
        }

        public Properties overrideDescription(String descriptionId) {
            this.descriptionId = descriptionId;
            return this;
        }
    }
}
