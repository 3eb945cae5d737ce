// Stand-in for Fabric API's Event: listeners in registration order behind one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }

    public T invoker() { return invoker; }
    public void register(T listener) { listeners.add(listener); }
}
