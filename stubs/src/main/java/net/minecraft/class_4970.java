// Stand-in for Minecraft's AbstractBlock (class_4970) and its Settings.
package net.minecraft;

public abstract class class_4970 {
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return class_2248.method_9541(0, 0, 0, 16, 16, 16);
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {}

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * Each setter records nothing; Minecraft's store the value in the settings.
         */
        public class_2251 method_31710(class_3620 color) { return this; }
        public class_2251 method_9632(float strength) { return this; }
        public class_2251 method_29292() { return this; }
        public class_2251 method_22488() { return this; }
        public class_2251 method_50012(class_3619 behavior) { return this; }
    }
}
