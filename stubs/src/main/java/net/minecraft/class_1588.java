// Stand-in for Minecraft's HostileEntity (class_1588), holding MobEntity's target; no AI.
package net.minecraft;

public class class_1588 extends class_1309 {
    private class_1309 target;

    public class_1588(class_1299<? extends class_1588> type, class_1937 world) { super(world); }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
}
