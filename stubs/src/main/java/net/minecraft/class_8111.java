// Stand-in for Minecraft's DamageTypes (class_8111): fall and fly-into-wall.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42345 = new class_5321<>("fall");
    class_5321<class_8110> field_42346 = new class_5321<>("fly_into_wall");
}
