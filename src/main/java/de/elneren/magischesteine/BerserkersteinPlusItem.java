package de.elneren.magischesteine;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1632;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Der Berserkerstein Plus: jeder vom Spieler getötete Hostile lädt ihn um eins auf (im Tod-Handler
 * von MagischeSteine). Voll geladen (20) ruft ein Rechtsklick den Wächter, der für den Spieler
 * kämpft; den Einsatz selbst führt der Tick-Handler von MagischeSteine.
 */
public class BerserkersteinPlusItem extends TooltipItem {

    static final int VOLLE_LADUNG = 20;

    public BerserkersteinPlusItem(class_1792.class_1793 properties) {
        super("item.magische-steine.berserkerstein_plus.tooltip", 3, properties);
    }

    public static int getLadung(class_1799 stack) {
        return stack.method_57825(ModDataComponents.BERSERKERSTEIN_PLUS_LADUNG, 0);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!level.method_8608() && player instanceof class_3222 spieler) {
            // Nur ein Wächter pro Spieler
            if (MagischeSteine.hatAktivenKrieger(spieler.method_5667())) {
                spieler.method_7353(class_2561.method_43471("item.magische-steine.berserkerstein_plus.schon_aktiv"), true);
                return class_1271.method_22431(stack);
            }
            int ladung = getLadung(stack);
            if (ladung < VOLLE_LADUNG) {
                spieler.method_7353(class_2561.method_43469("item.magische-steine.berserkerstein_plus.nicht_geladen", ladung), true);
                return class_1271.method_22431(stack);
            }

            // Wächter an der Position und Blickrichtung des Spielers rufen, Ladung verbrauchen
            class_1632 krieger = class_1299.field_6117.method_5883(level);
            krieger.method_5808(spieler.method_23317(), spieler.method_23318(), spieler.method_23321(), spieler.method_36454(), 0.0F);
            level.method_8649(krieger);
            stack.method_57379(ModDataComponents.BERSERKERSTEIN_PLUS_LADUNG, 0);
            MagischeSteine.starteKriegerEinsatz(spieler, krieger);
        }

        return class_1271.method_29237(stack, level.method_8608());
    }
}
