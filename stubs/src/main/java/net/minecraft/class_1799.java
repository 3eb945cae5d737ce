// Stand-in for Minecraft's ItemStack (class_1799): item, count and data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    /**
     * Holds only components set on this stack, unlike Minecraft, where a stack also reports its
     * item's default components.
     */
    private final Map<class_9331<?>, Object> components = new HashMap<>();
    private int count;

    public class_1799(class_1935 item) { this(item, 1); }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 item) { return method_7909() == item; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7934(int amount) { count -= amount; }
    public boolean method_57826(class_9331<?> type) { return components.containsKey(type); }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { return (T) components.get(type); }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value == null ? fallback : value;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value); }

    public class_2561 method_7964() {
        class_2561 name = method_57824(class_9334.field_49631);
        return name != null ? name : class_2561.method_43471(method_7909().method_7876());
    }
}
