// Stand-in for Minecraft's Entity (class_1297): position, look, world, tags and the raycast; no physics or AI.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    private final Set<String> commandTags = new HashSet<>();
    protected class_1937 world;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean removed, sneaking;
    public boolean field_5957; // touchingWater, set by the host

    public class_1297(class_1937 world) { this.world = world; }

    public UUID method_5667() { return uuid; }
    public class_1937 method_37908() { return world; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public class_243 method_18798() { return velocity; }
    public Set<String> method_5752() { return commandTags; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_5721() { return field_5957 || world.method_8419(); }
    public boolean method_5805() { return !removed; }
    public boolean method_31481() { return removed; }
    public void method_31472() { removed = true; }
    public void method_5768() { removed = true; }
    public void method_5773() {}

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5859(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public void method_5859(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }

    public void method_5762(double dx, double dy, double dz) {
        velocity = new class_243(velocity.field_1352 + dx, velocity.field_1351 + dy, velocity.field_1350 + dz);
    }

    public class_2338 method_24515() { return class_2338.method_49638(new class_243(x, y, z)); }
    public class_1923 method_31476() { return new class_1923((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4); }
    /**
     * Every entity gets a fixed 0.6 by 1.8 box here, unlike Minecraft, which sizes it by entity
     * type and pose.
     */
    public class_238 method_5829() { return new class_238(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3); }

    public double method_5858(class_1297 other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * This stub ignores tickDelta and includeFluids, uses a fixed 1.62 eye height and samples in
     * 0.05 steps, so any non-air block counts as a hit, unlike Minecraft's exact shape raycast.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        double gier = Math.toRadians(yaw), neigung = Math.toRadians(pitch);
        double dx = -Math.sin(gier) * Math.cos(neigung), dy = -Math.sin(neigung), dz = Math.cos(gier) * Math.cos(neigung);
        class_243 punkt = null;
        for (double d = 0; d <= maxDistance; d += 0.05) {
            punkt = new class_243(x + dx * d, y + 1.62 + dy * d, z + dz * d);
            class_2338 block = class_2338.method_49638(punkt);
            if (world.method_8320(block).method_26204() != class_2246.field_10124) return new class_3965(punkt, block, false);
        }
        return new class_3965(punkt, class_2338.method_49638(punkt), true);
    }
}
