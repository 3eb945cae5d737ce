// Stand-in for Minecraft's ParticleTypes (class_2398): the ones the mod spawns.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11247 = new class_2400(), field_11202 = new class_2400(), field_18306 = new class_2400();
}
