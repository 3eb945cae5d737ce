// Stand-in for Minecraft's RegistryKey (class_5321).
package net.minecraft;

public final class class_5321<T> {
    private final String id;

    public class_5321(String id) { this.id = id; }
    @Override public String toString() { return id; }
}
