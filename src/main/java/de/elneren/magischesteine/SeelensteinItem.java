/*
 * Turns one stack into a one-shot return marker. Using it while sneaking stores the block the
 * player stands in and sets a lock flag, so the stack can never save again. A later normal use
 * teleports the player to that block once, then a second flag blocks any further teleport. The
 * position and both flags are data components on the stack itself, so the limits move with the
 * stack and not with a player. The tooltip adds three lore lines below an empty line.
 */
package de.elneren.magischesteine;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

public class SeelensteinItem extends class_1792 {

    public SeelensteinItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (player.method_5715()) {
            // Schleichen: Position speichern + persistenten Sperrmarker setzen
            if (Boolean.TRUE.equals(stack.method_57824(ModDataComponents.SEELENSTEIN_GESPEICHERT))) {
                // Bereits gespeichert → blockieren
                player.method_7353(
                        class_2561.method_43471("item.magische-steine.seelenstein.save_blocked"),
                        true);
                return class_1271.method_22431(stack);
            }
            // The immutable form of the player's block position is stored, and the lock is set
            // right after it. Nothing in this class clears either value.
            stack.method_57379(ModDataComponents.SEELENSTEIN_POSITION, player.method_24515().method_10062());
            stack.method_57379(ModDataComponents.SEELENSTEIN_GESPEICHERT, true);
            player.method_7353(
                    class_2561.method_43471("item.magische-steine.seelenstein.saved"),
                    true);
            return class_1271.method_29237(stack, level.method_8608());
        } else {
            // Normaler Rechtsklick: zur gespeicherten Position teleportieren
            class_2338 gespeicherte = stack.method_57824(ModDataComponents.SEELENSTEIN_POSITION);
            // A stack that was never saved while sneaking has no position, so normal use fails
            // with a hint and changes nothing.
            if (gespeicherte == null) {
                player.method_7353(
                        class_2561.method_43471("item.magische-steine.seelenstein.no_position"),
                        true);
                return class_1271.method_22431(stack);
            }
            // Einmaliger Teleport: persistent gespeichert
            if (Boolean.TRUE.equals(stack.method_57824(ModDataComponents.SEELENSTEIN_TELEPORTIERT))) {
                player.method_7353(
                        class_2561.method_43471("item.magische-steine.seelenstein.tp_blocked"),
                        true);
                return class_1271.method_22431(stack);
            }
            // The client skips the move and the flag write and only reports success. The stack
            // state is changed on the server side alone.
            if (!level.method_8608()) {
                // The target is centred in x and z, one block above the stored y. For example, a
                // saved (10, 64, -3) becomes (10.5, 65, -2.5).
                player.method_5859(gespeicherte.method_10263() + 0.5, gespeicherte.method_10264() + 1, gespeicherte.method_10260() + 0.5);
                stack.method_57379(ModDataComponents.SEELENSTEIN_TELEPORTIERT, true);
                player.method_7353(
                        class_2561.method_43471("item.magische-steine.seelenstein.teleported"),
                        true);
            }
            return class_1271.method_29237(stack, level.method_8608());
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        // The empty line separates the lore from the item name.
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("item.magische-steine.seelenstein.lore1")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43471("item.magische-steine.seelenstein.lore2")
                .method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43471("item.magische-steine.seelenstein.lore3")
                .method_27695(class_124.field_1065, class_124.field_1056));
    }
}
