// Stand-in for Minecraft's ServerWorld (class_3218): forced chunks, weather and a count of particles.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final Set<class_1923> forcedChunks = new HashSet<>();
    public int particles;

    public class_3218(MinecraftServer server) { super(server); }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
            double deltaX, double deltaY, double deltaZ, double speed) {
        particles += count;
        // Returns count, where Minecraft returns how many players got them.
        return count;
    }

    public boolean method_17988(int x, int z, boolean forced) {
        class_1923 chunk = new class_1923(x, z);
        return forced ? forcedChunks.add(chunk) : forcedChunks.remove(chunk);
    }

    /**
     * Durations and thundering are ignored.
     */
    public void method_27910(int clearDuration, int rainDuration, boolean raining, boolean thundering) { this.raining = raining; }
}
