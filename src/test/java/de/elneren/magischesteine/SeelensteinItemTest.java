/*
 * Checks the Seelenstein's single save and single return: a sneaking use saves, a plain use
 * returns, and sleeping renews both.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Host;

class SeelensteinItemTest {

    @Test
    void einmalSpeichernEinmalZurueckSchlafenErneuert() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.give(spieler, ModItems.SEELENSTEIN, 1);
        spieler.method_5859(10.7, 64, -4.2);
        Host.use(spieler);
        // A plain use with nothing saved only reports that.
        assertEquals("No position saved.", Host.said(spieler));

        Host.sneak(spieler, true);
        Host.use(spieler);
        assertEquals("Position saved.", Host.said(spieler));
        spieler.method_5859(30, 70, 30);
        Host.use(spieler);
        // A second save is refused while one is stored, even from another place.
        assertEquals("A position is already saved. Sleep to renew the stone.", Host.said(spieler));

        Host.sneak(spieler, false);
        Host.use(spieler);
        // The return lands at the block centre, one block up. Worked: x 10.7 floors to 10 and
        // becomes 10.5, z -4.2 floors to -5 and becomes -4.5, and y 64 becomes 65.
        assertEquals(10.5, spieler.method_23317());
        assertEquals(65, spieler.method_23318());
        assertEquals(-4.5, spieler.method_23321());
        spieler.method_5859(0, 64, 0);
        Host.use(spieler);
        assertEquals("The stone has already taken you back. Sleep to renew it.", Host.said(spieler));
        // A second return is refused and the player stays at x 0.
        assertEquals(0, spieler.method_23317());

        Host.sleep(spieler);
        Host.wake(spieler);
        Host.use(spieler);
        assertEquals("You return to the saved position.", Host.said(spieler));
        Host.sneak(spieler, true);
        Host.use(spieler);
        assertEquals("Position saved.", Host.said(spieler));
    }
}
