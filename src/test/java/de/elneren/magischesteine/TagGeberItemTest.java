/*
 * Checks the Flugstein giver. It needs a name set through field_49631, and that player must be
 * online. A successful use tags the player erster_flugstein and uses up the giver.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;
import standin.Host;

class TagGeberItemTest {

    @Test
    void gibtDemBenanntenSpielerDenTag() throws Exception {
        Host.start();
        class_3222 anna = Host.join("Anna"), ben = Host.join("Ben");
        class_1799 geber = Host.give(anna, ModItems.FLUGSTEIN_GEBEN, 1);
        Host.use(anna);
        assertEquals("This item has no name. Name it after a player first.", Host.said(anna));
        geber.method_57379(class_9334.field_49631, class_2561.method_43470("Cara"));
        Host.use(anna);
        assertEquals("Cara is not online.", Host.said(anna));
        // A refusal keeps the giver.
        assertEquals(1, geber.method_7947());

        geber.method_57379(class_9334.field_49631, class_2561.method_43470("Ben"));
        Host.use(anna);
        assertTrue(ben.method_5752().contains("erster_flugstein"));
        assertEquals(0, geber.method_7947());
        assertEquals("Ben is now the first bearer.", Host.said(anna));

        // The first giver was used up, so this one fills slot 0 and is the one used.
        Host.give(anna, ModItems.FLUGSTEIN_GEBEN, 1).method_57379(class_9334.field_49631, class_2561.method_43470("Ben"));
        int nachrichten = anna.messages.size();
        Host.use(anna);
        // Giving a tag Ben already has adds no second tag and sends Anna no message.
        assertEquals(1, ben.method_5752().size());
        assertEquals(nachrichten, anna.messages.size());
    }
}
