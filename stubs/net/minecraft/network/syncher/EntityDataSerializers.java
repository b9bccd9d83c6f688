// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public interface Serializer<T> {}

    public static final Serializer<Integer> INT = new Serializer<>() {};
}
