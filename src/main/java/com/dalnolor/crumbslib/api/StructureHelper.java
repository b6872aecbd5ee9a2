package com.dalnolor.crumbslib.api;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class StructureHelper {

    public static DeferredRegister<StructureType<?>> STRUCTURES;
    public static DeferredRegister<StructurePieceType> STRUCTURE_PIECES;

    /**
     * Inits the {@link StructureHelper}.
     *
     * @apiNote Should be used during mod setup.
     */
    public static void initBus() {
        // Both registers use the mod id and mod bus as they are at this call. They attach
        // together, so one init covers structure types and piece types.
        STRUCTURES = DeferredRegister.create(BuiltInRegistries.STRUCTURE_TYPE, ModHelper.getModId());
        STRUCTURE_PIECES = DeferredRegister.create(BuiltInRegistries.STRUCTURE_PIECE, ModHelper.getModId());

        STRUCTURES.register(ModHelper.getEventBus());
        STRUCTURE_PIECES.register(ModHelper.getEventBus());
    }

    /**
     * Registers a structure type into the registry.
     *
     * @param name The structure type's name
     * @param supplier A {@link Supplier} that supplies the structure type
     * @return The registered structure type
     * @param <T> Any object that extends the {@link Structure} object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Structure> CrumbSupplier<StructureType<T>> registerStructure(String name, Supplier<StructureType<T>> supplier) {
        // The cast through Object only relabels the holder's type parameters and is unchecked.
        DeferredHolder<StructureType<T>, ? extends StructureType<T>> ret = (DeferredHolder<StructureType<T>, ? extends StructureType<T>>) (Object) STRUCTURES.register(name, supplier);
        return new CrumbSupplier<>(ret);
    }

    /**
     * Registers a structure piece type into the registry.
     *
     * @param name The structure piece type's name
     * @param supplier A {@link Supplier} that supplies the structure piece type
     * @return The registered structure piece type
     */
    public static CrumbSupplier<StructurePieceType> registerPiece(String name, Supplier<StructurePieceType> supplier) {
        // The register's type already matches, so no cast is needed here.
        DeferredHolder<StructurePieceType, StructurePieceType> ret = STRUCTURE_PIECES.register(name, supplier);
        return new CrumbSupplier<>(ret);
    }
}
