/*
 * Builds the altar block once at class load and registers it under stein_altar when MagischeSteine
 * calls register.
 */
package de.elneren.magischesteine;

import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    /**
     * ModItems.STEIN_ALTAR wraps this same instance as its block item.
     */
    public static final class_2248 STEIN_ALTAR = new SteinAltarBlock(
            class_4970.class_2251.method_9637()
                    .method_31710(class_3620.field_16014) // Stein-Farbe
                    .method_9632(3.5f)
                    .method_29292()
                    .method_22488() // Nicht undurchsichtig
                    .method_50012(class_3619.field_15972)
    );

    public static void register() {
        class_2378.method_10230(class_7923.field_41175, MagischeSteine.id("stein_altar"), STEIN_ALTAR);
    }
}
