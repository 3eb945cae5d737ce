// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1632> field_6117 = new class_1299<>(class_1632::new);

    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(BiFunction<class_1299<T>, class_1937, T> factory) { this.factory = factory; }

    /**
     * Never null here, unlike Minecraft's feature-checked create.
     */
    public T method_5883(class_1937 world) { return factory.apply(this, world); }
}
