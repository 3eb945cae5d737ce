// Stand-in for Minecraft's ItemGroup (class_1761), its Builder, Entries, EntryCollector and DisplayContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_7914 entryCollector;

    private class_1761(class_7914 entryCollector) { this.entryCollector = entryCollector; }

    public List<class_1799> method_47313() {
        List<class_1799> stacks = new ArrayList<>();
        entryCollector.method_51357(new class_8128(), item -> stacks.add(new class_1799(item)));
        return stacks;
    }

    public static class class_7913 {
        private class_7914 entryCollector = (context, entries) -> {};

        /**
         * Icon and display name are ignored by this builder, unlike Minecraft, which keeps them
         * for the creative tab.
         */
        public class_7913 method_47320(Supplier<class_1799> icon) { return this; }
        public class_7913 method_47321(class_2561 displayName) { return this; }

        public class_7913 method_47317(class_7914 entryCollector) {
            this.entryCollector = entryCollector;
            return this;
        }

        public class_1761 method_47324() { return new class_1761(entryCollector); }
    }

    public interface class_7914 {
        void method_51357(class_8128 displayContext, class_7704 entries);
    }

    public interface class_7704 {
        void method_45421(class_1935 item);
    }

    public static class class_8128 {}
}
