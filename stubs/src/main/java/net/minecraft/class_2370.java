// Stand-in for Minecraft's SimpleRegistry (class_2370): ids to entries, in registration order.
package net.minecraft;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_7922<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new HashMap<>();

    /**
     * Registering an id again overwrites it here, where Minecraft's registry rejects duplicates.
     */
    void add(class_2960 id, T entry) {
        entries.put(id, entry);
        ids.put(entry, id);
    }

    @Override public class_2960 method_10221(T entry) { return ids.get(entry); }
    @Override public T method_10223(class_2960 id) { return entries.get(id); }
    @Override public Iterator<T> iterator() { return entries.values().iterator(); }
}
