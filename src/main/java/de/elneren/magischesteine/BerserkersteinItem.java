package de.elneren.magischesteine;

import net.minecraft.class_1792;

/**
 * Der Berserkerstein. Seine Wirkung (Stärke je nach fehlender Gesundheit) steckt im Tick-Handler
 * von MagischeSteine; das Item selbst zeigt nur seinen Tooltip.
 */
public class BerserkersteinItem extends TooltipItem {

    public BerserkersteinItem(class_1792.class_1793 properties) {
        super("item.magische-steine.berserkerstein.tooltip", 3, properties);
    }
}
