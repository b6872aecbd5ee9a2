/*
 * Mod entry class for the crumbslib id; its constructor registers nothing and keeps no state.
 */
package com.dalnolor.crumbslib;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod("crumbslib")
public class Crumbslib {

    public Crumbslib(IEventBus modEventBus, ModContainer modContainer) {

    }
}
