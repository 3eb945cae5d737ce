// Stand-in for Minecraft's Item (class_1792), with its Settings and TooltipContext.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final int maxCount;

    public class_1792(class_1793 settings) { maxCount = settings.maxCount; }

    @Override public class_1792 method_8389() { return this; }
    public int method_7882() { return maxCount; }
    public int method_7881(class_1799 stack, class_1309 user) { return 0; }
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; }
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {}
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {}

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public String method_7876() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return "item." + id.method_12836() + "." + id.method_12832();
    }

    /**
     * Keeps only the max stack count here, while Minecraft's settings carry many other item
     * properties.
     */
    public static class class_1793 {
        private int maxCount = 64;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }
    }

    public interface class_9635 {}
}
