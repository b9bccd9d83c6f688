// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.network;

public class Connection {}
