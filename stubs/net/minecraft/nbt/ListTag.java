// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.nbt;

import java.io.*;
import java.util.*;

public class ListTag extends ArrayList<Serializable> {
    public CompoundTag getCompound(int index) { return get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}
