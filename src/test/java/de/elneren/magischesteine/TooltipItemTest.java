/*
 * Checks that tooltips show resolved en_us text, with the exact lines for Rohstein, Flugstein Plus
 * and Flugstein.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.Host;

class TooltipItemTest {

    @Test
    void tooltipsZeigenEnUsTextStattSchluessel() throws Exception {
        Host.start();

        assertEquals(List.of("An unworked stone. Something sleeps inside."), Host.tooltip(new class_1799(ModItems.ROHSTEIN)));
        // Both Flugstein tooltips open with an empty line before the text; the Rohstein's does
        // not.
        assertEquals(List.of("", "Held in hand, it lets you fly.", "Put it away and the flight ends.",
                "Carried, it guards you from falls", "and from flying into walls."), Host.tooltip(new class_1799(ModItems.FLUGSTEIN_PLUS)));
        assertEquals(List.of("", "Held in hand, it lifts you up.", "Carried, it lets you fall slowly.",
                "Its Superstein is made on the Stein-Altar."), Host.tooltip(new class_1799(ModItems.FLUGSTEIN)));
        // Every registered item is checked, because a line starting with item. would be a
        // translation key left unresolved.
        class_7923.field_41178.forEach(item -> Host.tooltip(new class_1799(item))
                .forEach(zeile -> assertFalse(zeile.startsWith("item."), zeile)));
    }
}
