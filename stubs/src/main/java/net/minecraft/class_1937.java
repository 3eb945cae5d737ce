// Stand-in for Minecraft's World (class_1937): blocks by position, entities, game time, rain and a count of sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final class_8109 damageSources = new class_8109();
    protected boolean raining;
    private long time;
    public int sounds;

    protected class_1937(MinecraftServer server) { this.server = server; }

    public boolean method_8608() { return false; } // this stand-in runs the server side only
    public MinecraftServer method_8503() { return server; }
    public long method_8510() { return time; }
    public boolean method_8419() { return raining; }
    public class_8109 method_48963() { return damageSources; }
    @Override public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * The flags are ignored: only the stored state changes and the old state's onStateReplaced
     * runs, with no neighbour updates or client sync.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (state.method_26204() == class_2246.field_10124) blocks.remove(pos);
        else blocks.put(pos, state);
        old.onStateReplaced(this, pos, state);
        return true;
    }

    public boolean method_8649(class_1297 entity) {
        entity.world = this;
        return entities.add(entity);
    }

    /**
     * Only counts calls in this stub; Minecraft plays the sound to nearby players.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds++;
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : method_8333(null, box, e -> !(e instanceof class_1657 p && p.method_7325()))) {
            if (type.isInstance(e)) found.add(type.cast(e));
        }
        return found;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (e != except && !e.method_31481() && e.method_5829().method_994(box) && predicate.test(e)) found.add(e);
        }
        return found;
    }

    public void tick() {
        time++;
        new ArrayList<>(entities).forEach(class_1297::method_5773);
        entities.removeIf(class_1297::method_31481);
    }
}
