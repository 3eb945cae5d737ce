package de.elneren.magischesteine;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

/**
 * Sammelklasse fuer einfache Items, die nichts tun, aber einen interessanten Tooltip anzeigen.
 */
public class TooltipItem extends class_1792 {

    private final String tooltipKey;
    private final int lines;

    public TooltipItem(String tooltipKey, class_1792.class_1793 properties) {
        this(tooltipKey, 0, properties);
    }

    /**
     * @param lines Anzahl der Lore-Zeilen: key.line1, key.line2 ...
     *              0 = einzelne Zeile unter dem Hauptkey (key selbst wird als Text genutzt)
     */
    public TooltipItem(String tooltipKey, int lines, class_1792.class_1793 properties) {
        super(properties);
        this.tooltipKey = tooltipKey;
        this.lines = lines;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        // With lines 0, the key itself is shown as one line with no blank line before it.
        if (lines == 0) {
            tooltip.add(class_2561.method_43471(tooltipKey)
                    .method_27695(class_124.field_1065, class_124.field_1056));
        } else {
            tooltip.add(class_2561.method_43473());
            // With lines 3 the keys are key.line1, key.line2 and key.line3. With a negative count
            // only the blank line appears.
            for (int i = 1; i <= lines; i++) {
                tooltip.add(class_2561.method_43471(tooltipKey + ".line" + i)
                        .method_27695(class_124.field_1065, class_124.field_1056));
            }
        }
    }
}
