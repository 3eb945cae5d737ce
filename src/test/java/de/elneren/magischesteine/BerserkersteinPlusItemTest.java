/*
 * Follows the Berserkerstein Plus from charging to the Wächter's return. Kills credited to the
 * player fill the charge up to 20, and a full charge is spent on a Wächter. While it fights,
 * method_7325 is true for the player and a force-loaded chunk follows the Wächter until it
 * withdraws or the player leaves.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1632;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_238;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_5321;
import org.junit.jupiter.api.Test;
import standin.Host;

class BerserkersteinPlusItemTest {

    private static final class_238 UEBERALL = new class_238(-100, -100, -100, 100, 100, 100);

    @Test
    void jederVomSpielerGetoeteteHostileLaedtBisZwanzig() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        class_1799 stein = Host.give(spieler, ModItems.BERSERKERSTEIN_PLUS, 1);

        // A kill with no attacking player must not count.
        Host.damage(Host.spawn(class_1299.field_6117, 2, 0, 0), new class_5321<>("generic"), null, 100);
        assertEquals(0, BerserkersteinPlusItem.getLadung(stein));
        for (int i = 1; i <= 21; i++) {
            Host.damage(Host.spawn(class_1299.field_6117, 2, 0, 0), new class_5321<>("generic"), spieler, 100);
            // The 21st kill leaves the charge at 20, so Math.min(i, 20) mirrors the cap at
            // VOLLE_LADUNG.
            assertEquals(Math.min(i, 20), BerserkersteinPlusItem.getLadung(stein));
        }

        Host.tick(1);
        // After a tick, the last message is the charge bar: twenty bars, and at full charge all of
        // them carry formatting field_1075.
        class_5250 balken = (class_5250) spieler.messages.get(spieler.messages.size() - 1);
        assertEquals("|".repeat(20), balken.getString());
        assertEquals(20, balken.method_10855().stream().filter(m -> ((class_5250) m).formatting.contains(class_124.field_1075)).count());
    }

    @Test
    void waechterKaempftUndGibtDenSpielerZurueck() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        spieler.method_5859(5, 64, 5);
        class_1799 stein = Host.give(spieler, ModItems.BERSERKERSTEIN_PLUS, 1);

        stein.method_57379(ModDataComponents.BERSERKERSTEIN_PLUS_LADUNG, 19);
        // At 19 the use is refused with result field_5814, and no Wächter appears.
        assertEquals(class_1269.field_5814, Host.use(spieler));
        assertEquals("Not charged yet: 19/20.", Host.said(spieler));
        assertTrue(Host.world().method_18467(class_1632.class, UEBERALL).isEmpty());

        stein.method_57379(ModDataComponents.BERSERKERSTEIN_PLUS_LADUNG, 20);
        Host.use(spieler);
        class_1632 waechter = Host.world().method_18467(class_1632.class, UEBERALL).get(0);
        assertEquals(5, waechter.method_23317());
        assertTrue(spieler.method_7325());
        // The player at (5, 64, 5) lies in chunk (0, 0), since 5 / 16 rounds down to 0, so that
        // chunk is now force-loaded.
        assertEquals(Set.of(new class_1923(0, 0)), Host.world().forcedChunks);
        assertEquals(0, BerserkersteinPlusItem.getLadung(stein));

        stein.method_57379(ModDataComponents.BERSERKERSTEIN_PLUS_LADUNG, 20);
        // The active-Wächter check runs before the charge check, so a full charge stays unspent
        // and no second Wächter spawns.
        assertEquals(class_1269.field_5814, Host.use(spieler));
        assertEquals("Your Wächter is already fighting.", Host.said(spieler));
        assertEquals(20, BerserkersteinPlusItem.getLadung(stein));
        assertEquals(1, Host.world().method_18467(class_1632.class, UEBERALL).size());

        class_1632 feind = Host.spawn(class_1299.field_6117, 15, 64, 5);
        Host.tick(1);
        // One tick is enough for the Wächter to take the nearby foe as its target.
        assertSame(feind, waechter.method_5968());

        waechter.method_5859(40, 64, 40);
        Host.tick(1);
        // The forced chunk follows the Wächter: x and z of 40 give chunk (2, 2), and chunk (0, 0)
        // is released.
        assertEquals(Set.of(new class_1923(2, 2)), Host.world().forcedChunks);

        // 19 damage from the foe makes the Wächter withdraw. After one tick it is removed, its
        // chunk is freed, the player stands at its x of 40, and field_5907 and field_5924 have
        // amplifiers 4 and 1.
        Host.damage(waechter, new class_5321<>("generic"), feind, 19);
        Host.tick(1);
        assertTrue(waechter.method_31481());
        assertTrue(Host.world().forcedChunks.isEmpty());
        assertEquals(40, spieler.method_23317());
        assertFalse(spieler.method_7325() || spieler.method_7337());
        assertEquals(4, spieler.method_6112(class_1294.field_5907).method_5578());
        assertEquals(1, spieler.method_6112(class_1294.field_5924).method_5578());
        assertEquals("Your Wächter has withdrawn. You are back.", Host.said(spieler));

        stein.method_57379(ModDataComponents.BERSERKERSTEIN_PLUS_LADUNG, 20);
        Host.use(spieler);
        // Leaving while a Wächter fights must undo all of it: method_7325, the forced chunk and
        // the active-Wächter entry.
        Host.leave(spieler);
        assertFalse(spieler.method_7325());
        assertTrue(Host.world().forcedChunks.isEmpty());
        assertFalse(MagischeSteine.hatAktivenKrieger(spieler.method_5667()));
    }
}
