// Stand-in for Minecraft's State (class_2688): property values of an owner.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> values;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    protected abstract S with(Map<class_2769<?>, Comparable<?>> values);

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property.name + " in " + owner);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        method_11654(property);
        // Takes any value and builds a new state; Minecraft rejects values the property does not
        // allow and reuses cached states.
        Map<class_2769<?>, Comparable<?>> neu = new HashMap<>(values);
        neu.put(property, value);
        return with(neu);
    }
}
