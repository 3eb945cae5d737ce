package de.elneren.magischesteine;

import net.minecraft.class_1792;

/**
 * Der Flugstein. Seine Wirkung (Schweben in der Hand, sanftes Fallen im Inventar) steckt im
 * Tick-Handler von MagischeSteine; das Item selbst zeigt nur seinen Tooltip.
 */
public class FlugsteinItem extends TooltipItem {

    public FlugsteinItem(class_1792.class_1793 properties) {
        super("item.magische-steine.flugstein.tooltip", 3, properties);
    }
}
