/*
 * Checks the Seelenstein Plus's two modes. In Eile a short use leaps to the block looked at, and a
 * 40-tick hold switches to Erinnerung. There a sneaking use saves and a short use returns.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Host;

class SeelensteinPlusItemTest {

    /**
     * Holds use for the given number of ticks, then releases: 5 ticks trigger the mode's action
     * and 40 switch the mode.
     */
    private static void kurzBenutzen(class_3222 spieler, int ticks) {
        Host.use(spieler);
        Host.tick(ticks);
        Host.release(spieler);
    }

    @Test
    void eileSpringtErinnerungSpeichertUndKehrtZurueck() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.give(spieler, ModItems.SEELENSTEIN_PLUS, 1);
        spieler.method_5859(0.5, 64, 0.5);
        Host.sneak(spieler, true);
        Host.use(spieler);
        assertEquals("Switch to Erinnerung to save a position.", Host.said(spieler));
        Host.sneak(spieler, false);

        Host.place(new class_2338(0, 60, 0), class_2246.field_10340);
        Host.look(spieler, 0, 90);
        kurzBenutzen(spieler, 5);
        assertEquals("You leap to where you looked.", Host.said(spieler));
        // Looking straight down at the stone at y 60, the leap lands on top of it at y 61.
        assertEquals(61, spieler.method_23318());
        Host.look(spieler, 0, -90);
        kurzBenutzen(spieler, 5);
        // With no block in sight above, the leap ends at y 127.
        assertEquals(127, spieler.method_23318());

        kurzBenutzen(spieler, 40);
        assertEquals("Mode: Erinnerung.", Host.said(spieler));
        Host.sneak(spieler, true);
        Host.use(spieler);
        spieler.method_5859(7.5, 70, 7.5);
        // Saving again overwrites the first save, as the return to y 71 (70 plus one) shows.
        Host.use(spieler);
        Host.sneak(spieler, false);
        // Two returns in a row both work, so this mode has no single-return limit.
        for (int i = 0; i < 2; i++) {
            spieler.method_5859(0, 0, 0);
            kurzBenutzen(spieler, 5);
            assertEquals("You return to the saved position.", Host.said(spieler));
            assertEquals(71, spieler.method_23318());
        }
    }
}
