/*
 * Checks that the id in Crumbslib's @Mod annotation appears as a modId line in neoforge.mods.toml,
 * and that the class can be built through the constructor the loader calls. The text match needs
 * the exact form modId = "id", so other spacing in the file would fail it.
 */
package com.dalnolor.crumbslib;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

class CrumbslibTest {

    @Test
    void loaderFindsTheModIdAndConstructsTheMod() throws Exception {
        String modId = Crumbslib.class.getAnnotation(Mod.class).value();
        String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(toml.contains("modId = \"" + modId + "\""));

        Object mod = Crumbslib.class.getConstructor(IEventBus.class, ModContainer.class)
                .newInstance(BusBuilder.builder().build(), new ModContainer());
        assertInstanceOf(Crumbslib.class, mod);
    }
}
