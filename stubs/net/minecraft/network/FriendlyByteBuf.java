// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.network;

import java.io.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    public interface Reader<T> {
        T apply(FriendlyByteBuf buffer);
    }

    public void writeInt(int value) {
        try { out.writeInt(value); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int readInt() {
        try { return input().readInt(); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public void writeBlockPos(BlockPos pos) { writeInt(pos.getX()); writeInt(pos.getY()); writeInt(pos.getZ()); }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }

    public void writeNbt(CompoundTag tag) {
        try (ObjectOutputStream objects = new ObjectOutputStream(out)) { objects.writeObject(tag); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public CompoundTag readNbt() {
        try { return (CompoundTag) new ObjectInputStream(input()).readObject(); } catch (IOException | ClassNotFoundException e) { throw new IllegalStateException(e); }
    }

    private DataInputStream input() {
        if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        return in;
    }
}
