// Stand-in for Minecraft's PacketCodec (class_9139); nothing is sent over a network here.
package net.minecraft;

public interface class_9139<B, V> {}
