/*
 * Checks that the Berserkerstein, carried but not held, gives effect field_5910 at a level that
 * rises as health falls.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_1294;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Host;

class BerserkersteinItemTest {

    @Test
    void staerkeWaechstMitDerFehlendenGesundheit() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.give(spieler, ModItems.BERSERKERSTEIN, 1);
        Host.select(spieler, 1);
        // At health 16 nothing is granted yet, so the first tick must leave no effect.
        spieler.method_6033(16);
        Host.tick(1);
        assertNull(spieler.method_6112(class_1294.field_5910));
        float[] gesundheit = {15, 10, 5};
        for (int stufe = 0; stufe <= 2; stufe++) {
            spieler.method_6033(gesundheit[stufe]);
            Host.tick(1);
            // Health 15, 10 and 5 give amplifier 0, 1 and 2, one level for each five more points
            // lost.
            assertEquals(stufe, spieler.method_6112(class_1294.field_5910).method_5578());
        }
    }
}
