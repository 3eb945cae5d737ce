/*
 * A reusable soul stone with two modes, kept as one boolean component on the stack. True means
 * memory mode, which saves a block and returns to it. False or absent means haste mode, which
 * teleports to the block the player is looking at. Sneaking use only saves, and only in memory
 * mode. A normal use starts a hold, and all the work happens on release in method_7840. There the
 * held ticks decide between toggling the mode and running the current mode's teleport. No flag
 * limits repeats, unlike the one-shot stone.
 */
package de.elneren.magischesteine;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1839;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class SeelensteinPlusItem extends class_1792 {

    /**
     * 40 ticks at 20 ticks per second is the 2 seconds a hold must last before release toggles the
     * mode.
     */
    private static final int HALTEZEIT_TICKS = 40; // 2 Sekunden zum Moduswechsel

    public SeelensteinPlusItem(class_1792.class_1793 properties) {
        super(properties);
    }

    private boolean istErinnerung(class_1799 stack) {
        // A missing component counts as false, so a new stack starts in haste mode.
        return Boolean.TRUE.equals(stack.method_57824(ModDataComponents.SEELENSTEIN_PLUS_MODUS));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (player.method_5715()) {
            // Schleichen: Position speichern (nur im Erinnerungs-Modus)
            if (istErinnerung(stack)) {
                // The saved position is overwritten on every sneaking use in memory mode.
                stack.method_57379(ModDataComponents.SEELENSTEIN_POSITION, player.method_24515().method_10062());
                player.method_7353(
                        class_2561.method_43471("item.magische-steine.seelenstein.saved"),
                        true);
            } else {
                player.method_7353(
                        class_2561.method_43471("item.magische-steine.seelenstein_plus.save_hint"),
                        true);
            }
            // Sneaking use returns here, so it never starts a hold and never reaches method_7840.
            return class_1271.method_29237(stack, level.method_8608());
        }

        // Normaler Rechtsklick: Aktion beginnen (Halten = Moduswechsel)
        player.method_6019(hand);
        return class_1271.method_22428(stack);
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 entity) {
        return 72000;
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8952;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 level, class_1309 entity, int timeLeft) {
        // Only players are handled, and only on the server, so the mode and teleport change once,
        // on the authoritative side.
        if (!(entity instanceof class_1657 player)) return;
        if (level.method_8608()) return;

        // timeLeft counts down from 72000 while held. Releasing at 71950 gives 50 held ticks,
        // which toggles the mode. Releasing at 71975 gives 25 ticks, which runs the teleport.
        int gehalten = method_7881(stack, entity) - timeLeft;

        // The toggle branch returns early, so a long hold never also teleports.
        if (gehalten >= HALTEZEIT_TICKS) {
            // Lange gehalten → Modus umschalten
            boolean erinnerung = !istErinnerung(stack);
            stack.method_57379(ModDataComponents.SEELENSTEIN_PLUS_MODUS, erinnerung);
            player.method_7353(
                    class_2561.method_43471(erinnerung
                            ? "item.magische-steine.seelenstein_plus.modus_erinnerung"
                            : "item.magische-steine.seelenstein_plus.modus_eile"),
                    true);
            return;
        }

        // Kurz gedrückt → Aktion je nach Modus
        if (istErinnerung(stack)) {
            class_2338 gespeicherte = stack.method_57824(ModDataComponents.SEELENSTEIN_POSITION);
            if (gespeicherte == null) {
                player.method_7353(
                        class_2561.method_43471("item.magische-steine.seelenstein.no_position"),
                        true);
                return;
            }
            // The sound plays at the old position before the move. Passing null as the player
            // means the user hears it too.
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
            player.method_5859(gespeicherte.method_10263() + 0.5, gespeicherte.method_10264() + 1, gespeicherte.method_10260() + 0.5);
            player.method_7353(
                    class_2561.method_43471("item.magische-steine.seelenstein.teleported"),
                    true);
        } else {
            // Eile-Modus: Teleport zum anvisierten Punkt (max 64 Blöcke)
            class_239 result = player.method_5745(64.0, 1.0F, false);
            class_2338 ziel;
            if (result.method_17783() == class_239.class_240.field_1332) {
                ziel = ((class_3965) result).method_17777();
            } else {
                ziel = class_2338.method_49638(result.method_17784());
            }
            level.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14879, class_3419.field_15248, 1.0F, 1.0F);
            // Adding 1 to y puts the player on top of the target block. For example, a hit at (5,
            // 70, 8) gives (5.5, 71, 8.5).
            player.method_5859(ziel.method_10263() + 0.5, ziel.method_10264() + 1, ziel.method_10260() + 0.5);
            player.method_7353(
                    class_2561.method_43471("item.magische-steine.seelenstein_plus.eile_teleportiert"),
                    true);
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("item.magische-steine.seelenstein_plus.tooltip.line1")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43471("item.magische-steine.seelenstein_plus.tooltip.line2")
                .method_27695(class_124.field_1065, class_124.field_1056));
    }
}
