// Stand-in for Minecraft's DataComponentTypes (class_9334): the custom name.
package net.minecraft;

public class class_9334 {
    public static final class_9331<class_2561> field_49631 = class_9331.<class_2561>method_57873().method_57880();
}
