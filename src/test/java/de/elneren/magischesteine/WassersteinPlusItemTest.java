/*
 * Checks the Wasserstein Plus. Wet it gives field_5927 and dry it gives nothing. A plain use sends
 * a tsunami with a cooldown, and a sneaking use turns rain on or off.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1632;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Host;

class WassersteinPlusItemTest {

    @Test
    void nurNassGibtEsLeitfeuerkraft() throws Exception {
        Host.start();
        class_3222 nass = Host.join("Nass"), trocken = Host.join("Trocken");
        Host.give(nass, ModItems.WASSERSTEIN_PLUS, 1);
        Host.give(trocken, ModItems.WASSERSTEIN_PLUS, 1);
        Host.wet(nass, true);
        Host.tick(1);
        assertNotNull(nass.method_6112(class_1294.field_5927));
        assertNull(trocken.method_6112(class_1294.field_5927));
        // Unlike the plain Wasserstein, being dry gives no field_5911.
        assertNull(trocken.method_6112(class_1294.field_5911));
    }

    @Test
    void tsunamiTrifftAlleAusserDemSpielerMitAbklingzeit() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex"), ben = Host.join("Ben");
        ben.method_5859(3, 0, 0);
        // Ben at x 3 and the mob at x -4 are in reach; the mob at x 20 is not.
        class_1632 mob = Host.spawn(class_1299.field_6117, -4, 0, 0), fern = Host.spawn(class_1299.field_6117, 20, 0, 0);
        Host.give(spieler, ModItems.WASSERSTEIN_PLUS, 1);

        Host.use(spieler);
        assertEquals(20, spieler.method_6032());
        // Everyone in reach except the user loses 6 health, going from 20 down to 14.
        assertEquals(14, ben.method_6032());
        assertEquals(14, mob.method_6032());
        assertEquals(20, fern.method_6032());
        // Ben at x 3 is pushed toward positive x and the mob at x -4 toward negative x.
        assertTrue(ben.method_18798().field_1352 > 0 && mob.method_18798().field_1352 < 0);
        assertTrue(Host.world().particles > 0);
        assertEquals(1, Host.world().sounds);

        // An immediate second use is refused with field_5814, reports one more second to wait and
        // deals no damage.
        assertEquals(class_1269.field_5814, Host.use(spieler));
        assertEquals("The tsunami needs 1 more second(s).", Host.said(spieler));
        assertEquals(14, ben.method_6032());
    }

    @Test
    void schleichendSchaltetDenRegen() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.give(spieler, ModItems.WASSERSTEIN_PLUS, 1);
        Host.sneak(spieler, true);
        Host.use(spieler);
        assertTrue(Host.world().method_8419());
        assertEquals("The rain begins.", Host.said(spieler));
        // The same sneaking use toggles the rain, so a second one stops it.
        Host.use(spieler);
        assertFalse(Host.world().method_8419());
        assertEquals("The rain stops.", Host.said(spieler));
    }
}
