/*
 * Checks that a Superstein is made once, and only by a first bearer of its stone. A tick tags the
 * first player carrying a stone with erster_<id>, and the altar refuses everyone else. A giver
 * item can hand the tag to another player.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;
import standin.Host;

class EinmaligkeitSteineTest {

    private static final class_2338 ALTAR = new class_2338(0, 64, 3);

    private static List<class_1542> drops() {
        return Host.world().method_18467(class_1542.class, new class_238(-100, -100, -100, 100, 100, 100));
    }

    @Test
    void nurDerErsteTraegerStelltDenSupersteinEinmalHer() throws Exception {
        Host.start();
        class_3222 anna = Host.join("Anna"), ben = Host.join("Ben");
        Host.place(ALTAR, ModBlocks.STEIN_ALTAR);
        Host.give(anna, ModItems.FLUGSTEIN, 1);
        // The tick between the two gives matters: Anna's tick claims flugstein first, so Ben's
        // later tick finds it taken.
        Host.tick(1);
        Host.give(ben, ModItems.FLUGSTEIN, 1);
        Host.tick(1);
        assertTrue(anna.method_5752().contains("erster_flugstein"));
        assertFalse(ben.method_5752().contains("erster_flugstein"));

        Host.useBlock(ben, ALTAR);
        class_1799 zutatBen = Host.give(ben, class_1802.field_8614, 5);
        // Ben's own Flugstein lies on the altar, but without the tag the upgrade is refused: 20
        // particles, the stone stays and all five ingredients are kept.
        Host.useBlock(ben, ALTAR);
        assertEquals("Only the first bearer of this stone may make its Superstein.", Host.said(ben));
        assertEquals(20, Host.world().particles);
        assertEquals(SteinAltarBlock.Stein.FLUG, Host.world().method_8320(ALTAR).method_11654(SteinAltarBlock.STEIN));
        assertEquals(5, zutatBen.method_7947());

        class_1799 zutat = Host.give(anna, class_1802.field_8614, 5);
        Host.select(anna, 1);
        // Only the user's tag is checked, so Anna can upgrade the Flugstein that Ben placed,
        // spending one ingredient.
        Host.useBlock(anna, ALTAR);
        assertEquals(4, zutat.method_7947());
        assertEquals(SteinAltarBlock.Stein.LEER, Host.world().method_8320(ALTAR).method_11654(SteinAltarBlock.STEIN));
        assertSame(ModItems.FLUGSTEIN_PLUS, drops().get(0).method_6983().method_7909());

        Host.select(anna, 0);
        Host.useBlock(anna, ALTAR);
        Host.select(anna, 1);
        // A second Flugstein on the altar no longer helps: flugstein_plus is recorded as made, so
        // nothing is spent and no second drop appears.
        Host.useBlock(anna, ALTAR);
        assertEquals("This Superstein has already been made.", Host.said(anna));
        assertEquals(4, zutat.method_7947());
        assertEquals(1, drops().size());
    }

    @Test
    void einGeberItemMachtZumErstenTraeger() throws Exception {
        Host.start();
        class_3222 dora = Host.join("Dora"), cara = Host.join("Cara");
        Host.give(dora, ModItems.SEELENSTEIN, 1);
        Host.tick(1);
        Host.give(dora, ModItems.SEELENSTEIN_GEBEN, 1).method_57379(class_9334.field_49631, class_2561.method_43470("Cara"));
        Host.select(dora, 1);
        Host.use(dora);

        Host.place(ALTAR, ModBlocks.STEIN_ALTAR);
        Host.give(cara, ModItems.SEELENSTEIN, 1);
        // Cara got the tag from Dora's giver and needs no tick of her own, so two players can hold
        // the same tag.
        Host.useBlock(cara, ALTAR);
        Host.give(cara, class_1802.field_38746, 1);
        Host.useBlock(cara, ALTAR);
        assertSame(ModItems.SEELENSTEIN_PLUS, drops().get(0).method_6983().method_7909());
    }
}
