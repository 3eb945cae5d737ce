// Stand-in for Minecraft's ComponentType (class_9331) and its Builder.
package net.minecraft;

import com.mojang.serialization.Codec;

public interface class_9331<T> {
    static <T> class_9332<T> method_57873() { return new class_9332<>(); }

    class class_9332<T> {
        /**
         * Codec ignored here, unlike Minecraft's builder.
         */
        public class_9332<T> method_57881(Codec<T> codec) { return this; }
        public class_9332<T> method_57882(class_9139<?, T> packetCodec) { return this; }
        public class_9331<T> method_57880() { return new class_9331<>() {}; }
    }
}
