/*
 * Checks the Flugstein's two effects: held, it gives field_5902 at amplifier 3 and no field_5906;
 * only carried, it gives field_5906.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_1294;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;
import standin.Host;

class FlugsteinItemTest {

    @Test
    void inDerHandSchwebenImInventarSanftFallen() throws Exception {
        Host.start();
        class_3222 spieler = Host.join("Alex");
        Host.give(spieler, ModItems.FLUGSTEIN, 1);
        Host.tick(1);
        assertEquals(3, spieler.method_6112(class_1294.field_5902).method_5578());
        assertNull(spieler.method_6112(class_1294.field_5906));
        // Slot 1 is empty, so the stone stays in slot 0 but is no longer held.
        Host.select(spieler, 1);
        Host.tick(1);
        assertNotNull(spieler.method_6112(class_1294.field_5906));
    }
}
