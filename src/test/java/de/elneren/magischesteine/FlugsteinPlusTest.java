/*
 * Checks the Flugstein Plus. Held, it sets field_7478; put away, it clears field_7478 and
 * field_7479, except in game mode field_9220. Carried, it blocks two damage sources.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_8111;
import org.junit.jupiter.api.Test;
import standin.Host;

class FlugsteinPlusTest {

    @Test
    void fliegenNurMitDemSteinInDerHand() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex"), kreativ = Host.join("Kreativ");
        Host.give(spieler, ModItems.FLUGSTEIN_PLUS, 1);
        Host.tick(2);
        // Two ticks but only one sync, so the abilities are synced only when they change.
        assertTrue(spieler.method_31549().field_7478);
        assertEquals(1, spieler.abilitySyncs);

        spieler.method_31549().field_7479 = true;
        Host.select(spieler, 1);
        // Setting field_7479 by hand shows that putting the stone away clears it too, at the cost
        // of one more sync.
        Host.tick(2);
        assertFalse(spieler.method_31549().field_7478 || spieler.method_31549().field_7479);
        assertEquals(2, spieler.abilitySyncs);

        kreativ.method_7336(class_1934.field_9220);
        Host.give(kreativ, ModItems.FLUGSTEIN_PLUS, 1);
        Host.select(kreativ, 1);
        Host.tick(1);
        // In field_9220, field_7478 stays set without the stone in hand, so the stone does not
        // take away what that mode grants.
        assertTrue(kreativ.method_31549().field_7478);
    }

    @Test
    void imInventarKeinFallUndKeinWandschaden() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.give(spieler, ModItems.FLUGSTEIN_PLUS, 1);
        Host.select(spieler, 1);
        assertFalse(Host.damage(spieler, class_8111.field_42345, null, 5));
        assertFalse(Host.damage(spieler, class_8111.field_42346, null, 5));
        // Only generic damage goes through, and 20 minus 5 leaves 15.
        assertTrue(Host.damage(spieler, new class_5321<>("generic"), null, 5));
        assertEquals(15, spieler.method_6032());
    }
}
