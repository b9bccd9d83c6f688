// Stand-in for Minecraft.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public interface Serializer<T> {}

    public static final Serializer<Integer> INT = new Serializer<>() {};
}
