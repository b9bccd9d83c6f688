// Stand-in for Minecraft.
package net.minecraft.network;

import java.io.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private ObjectOutputStream out;
    private ObjectInputStream in;

    public interface Reader<T> { T apply(FriendlyByteBuf buffer); }

    public void writeInt(int value) { write(value); }
    public int readInt() { return (Integer) read(); }
    /**
     * Writes three ints, where Minecraft packs the position into one long.
     */
    public void writeBlockPos(BlockPos pos) { writeInt(pos.getX()); writeInt(pos.getY()); writeInt(pos.getZ()); }
    public BlockPos readBlockPos() { return new BlockPos(readInt(), readInt(), readInt()); }
    public void writeNbt(CompoundTag tag) { write(tag); }
    public CompoundTag readNbt() { return (CompoundTag) read(); }

    /**
     * Uses Java object serialization, unlike Minecraft's Netty-backed byte encoding.
     */
    private void write(Object value) {
        try {
            if (out == null) out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Object read() {
        try {
            if (in == null) in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
