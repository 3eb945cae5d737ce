/*
 * Checks the Wasserstein. Wet and carried, it gives field_5927; wet and held, field_5910 and
 * field_5900 at amplifier 2; held while dry, field_5911, which outlasts the stone by 20 ticks.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Host;

class WassersteinItemTest {

    @Test
    void nassStaerktTrockenSchwaechtUndDieWirkungVerfliegt() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.give(spieler, ModItems.WASSERSTEIN, 1);
        Host.select(spieler, 1);
        Host.wet(spieler, true);
        Host.tick(1);
        assertNotNull(spieler.method_6112(class_1294.field_5927));
        assertNull(spieler.method_6112(class_1294.field_5910));

        Host.select(spieler, 0);
        Host.tick(1);
        assertEquals(2, spieler.method_6112(class_1294.field_5910).method_5578());
        assertEquals(2, spieler.method_6112(class_1294.field_5900).method_5578());

        Host.wet(spieler, false);
        Host.tick(1);
        assertNotNull(spieler.method_6112(class_1294.field_5911));

        // Emptying slot 0 removes the stone, so field_5911 is no longer refreshed.
        spieler.method_31548().field_7547.set(0, class_1799.field_8037);
        Host.tick(19);
        assertNotNull(spieler.method_6112(class_1294.field_5911));
        // The effect is still there after 19 ticks and gone on the 20th, so the last refresh lasts
        // 20 ticks.
        Host.tick(1);
        assertNull(spieler.method_6112(class_1294.field_5911));
    }
}
