// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9135 {
    class_9139<Object, Boolean> field_48547 = new class_9139<>() {};
    class_9139<Object, Integer> field_48550 = new class_9139<>() {};

    /**
     * Codec is ignored; Minecraft wraps it.
     */
    static <T> class_9139<Object, T> method_56368(Codec<T> codec) { return new class_9139<>() {}; }
}
