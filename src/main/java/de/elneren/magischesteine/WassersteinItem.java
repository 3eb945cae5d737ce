/*
 * An item with no behaviour of its own, only a tooltip: an empty line followed by five translated
 * lore lines.
 */
package de.elneren.magischesteine;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class WassersteinItem extends class_1792 {

    public WassersteinItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43473());
        // The loop builds keys ending in line1 to line5. The bound is fixed at five, so a sixth
        // line in the language file is not shown unless this changes.
        for (int i = 1; i <= 5; i++) {
            tooltip.add(class_2561.method_43471("item.magische-steine.wasserstein.tooltip.line" + i)
                    .method_27695(class_124.field_1065, class_124.field_1056));
        }
    }
}
