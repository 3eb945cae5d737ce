// Stand-in for Minecraft's ServerPlayerEntity (class_3222).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final String name;

    public class_3222(MinecraftServer server, class_3218 world, String name) {
        super(world);
        this.name = name;
    }

    public class_2561 method_5477() { return class_2561.method_43470(name); }

    /**
     * Only the flight flags change; Minecraft also sets invulnerability and creative mode.
     */
    public boolean method_7336(class_1934 mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        method_31549().field_7478 = method_7337() || method_7325();
        method_31549().field_7479 = method_7325() || method_7337() && method_31549().field_7479;
        method_7355();
        return true;
    }

    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        method_5808(x, y, z, yaw, pitch);
    }
}
