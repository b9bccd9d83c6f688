// Stand-in for NeoForge: not served here; holds only what this mod calls.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.*;

public class FMLClientSetupEvent extends Event {}
