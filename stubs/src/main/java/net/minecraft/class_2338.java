// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_2338 {
    public static final Codec<class_2338> field_25064 = new Codec<>() {};

    private final int x, y, z;

    public class_2338(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }

    public static class_2338 method_49638(class_2374 pos) {
        return new class_2338((int) Math.floor(pos.method_10216()), (int) Math.floor(pos.method_10214()), (int) Math.floor(pos.method_10215()));
    }

    public int method_10263() { return x; }
    public int method_10264() { return y; }
    public int method_10260() { return z; }
    public class_2338 method_10062() { return this; }

    @Override public boolean equals(Object o) { return o instanceof class_2338 p && p.x == x && p.y == y && p.z == z; }
    @Override public int hashCode() { return (y * 31 + z) * 31 + x; }
    /**
     * Prints as [x, y, z] here, unlike Minecraft, which prints BlockPos{x=…, y=…, z=…}.
     */
    @Override public String toString() { return "[" + x + ", " + y + ", " + z + "]"; }
}
