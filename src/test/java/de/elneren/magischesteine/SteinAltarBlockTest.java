/*
 * Checks the Stein-Altar's stone slot. A stone placed from the hand sets the STEIN property, using
 * the altar again drops the stone, and removing the block drops the stone lying on it.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_2338;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Host;

class SteinAltarBlockTest {

    private static final class_2338 ALTAR = new class_2338(0, 64, 3);

    private static SteinAltarBlock.Stein auflage() {
        return Host.world().method_8320(ALTAR).method_11654(SteinAltarBlock.STEIN);
    }

    private static List<class_1542> drops() {
        return Host.world().method_18467(class_1542.class, new class_238(-100, -100, -100, 100, 100, 100));
    }

    @Test
    void steinAuflegenZurueckgebenUndBeimAbbauenDroppen() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.place(ALTAR, ModBlocks.STEIN_ALTAR);
        class_1799 rohstein = Host.give(spieler, ModItems.ROHSTEIN, 1);
        // Rohstein is not taken by the altar, so it stays LEER and the item is kept.
        Host.useBlock(spieler, ALTAR);
        assertEquals(SteinAltarBlock.Stein.LEER, auflage());
        assertEquals(1, rohstein.method_7947());

        class_1799 wasserstein = Host.give(spieler, ModItems.WASSERSTEIN, 1);
        Host.select(spieler, 1);
        // The Wasserstein goes from slot 1 onto the altar, and its stack drops to 0.
        Host.useBlock(spieler, ALTAR);
        assertEquals(SteinAltarBlock.Stein.WASSER, auflage());
        assertEquals(0, wasserstein.method_7947());

        Host.select(spieler, 0);
        // Using the loaded altar with the Rohstein in hand gives the stone back as a single
        // dropped item, not into the inventory.
        Host.useBlock(spieler, ALTAR);
        assertEquals(SteinAltarBlock.Stein.LEER, auflage());
        assertEquals(1, drops().size());
        assertSame(ModItems.WASSERSTEIN, drops().get(0).method_6983().method_7909());

        // Slot 1 emptied when the Wasserstein was placed, so the Flugstein lands there.
        Host.give(spieler, ModItems.FLUGSTEIN, 1);
        Host.select(spieler, 1);
        Host.useBlock(spieler, ALTAR);
        Host.remove(ALTAR);
        assertEquals(2, drops().size());
        assertSame(ModItems.FLUGSTEIN, drops().get(1).method_6983().method_7909());
    }
}
