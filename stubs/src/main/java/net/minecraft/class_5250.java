// Stand-in for Minecraft's MutableText (class_5250): a literal or a key, read from the en_us lang files the host loaded.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.Host;

public class class_5250 implements class_2561 {
    private final String literal, key;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    public final List<class_124> formatting = new ArrayList<>();

    class_5250(String literal, String key, Object... args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public List<class_2561> method_10855() { return siblings; }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_27692(class_124 format) {
        formatting.add(format);
        return this;
    }

    public class_5250 method_27695(class_124... formats) {
        formatting.addAll(Arrays.asList(formats));
        return this;
    }

    @Override
    public String getString() {
        // Formats with String.format, so any Java specifier works here; Minecraft's translatable
        // text reads only %s, %n$s and %%.
        StringBuilder text = new StringBuilder(key == null ? literal : Host.LANG.containsKey(key)
                ? String.format(Host.LANG.get(key), Arrays.stream(args).map(a -> a instanceof class_2561 t ? t.getString() : a).toArray())
                : key);
        siblings.forEach(sibling -> text.append(sibling.getString()));
        return text.toString();
    }
}
