/*
 * Starts the mod and checks what it registers: the Stein-Altar block and item under one id, the
 * number of items, and the creative tab with the order of its contents.
 */
package de.elneren.magischesteine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import standin.Host;

class MagischeSteineTest {

    @Test
    void modLaedtAusFabricModJsonUndRegistriertAltarItemsUndTab() throws Exception {
        Host.start();

        // Block and item share the id stein_altar, each in its own registry.
        assertSame(ModBlocks.STEIN_ALTAR, class_7923.field_41175.method_10223(MagischeSteine.id("stein_altar")));
        assertSame(ModItems.STEIN_ALTAR, class_7923.field_41178.method_10223(MagischeSteine.id("stein_altar")));
        List<class_1792> items = new ArrayList<>();
        class_7923.field_41178.forEach(items::add);
        // The registry holds exactly the 19 items the tab lists below, so a new item changes both
        // this count and that list.
        assertEquals(19, items.size());
        assertSame(ModItems.MAGISCHE_STEINE_TAB, class_7923.field_44687.method_10223(MagischeSteine.id("magische_steine_tab")));
        // The order is checked exactly, from Flugstein through the eight giver items.
        assertEquals(List.of(ModItems.FLUGSTEIN, ModItems.MINERALISCHE_LOESUNG, ModItems.ROHSTEIN, ModItems.SEELENSTEIN,
                ModItems.BERSERKERSTEIN, ModItems.WASSERSTEIN, ModItems.FLUGSTEIN_PLUS, ModItems.SEELENSTEIN_PLUS,
                ModItems.BERSERKERSTEIN_PLUS, ModItems.WASSERSTEIN_PLUS, ModItems.STEIN_ALTAR, ModItems.FLUGSTEIN_GEBEN,
                ModItems.SEELENSTEIN_GEBEN, ModItems.BERSERKERSTEIN_GEBEN, ModItems.WASSERSTEIN_GEBEN,
                ModItems.FLUGSTEIN_PLUS_GEBEN, ModItems.SEELENSTEIN_PLUS_GEBEN, ModItems.BERSERKERSTEIN_PLUS_GEBEN,
                ModItems.WASSERSTEIN_PLUS_GEBEN), Host.tab(ModItems.MAGISCHE_STEINE_TAB));
    }
}
