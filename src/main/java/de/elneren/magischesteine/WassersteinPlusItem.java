/*
 * Handles a use action in two modes. When method_5715 is true, it passes one of two fixed argument
 * sets to method_27910 and sends the matching translation key. Otherwise it runs an area effect
 * guarded by a per-player cooldown. The cooldown map is static, so all instances share one
 * timestamp per player UUID. tsunamiWelle draws particle rings around the player, then pushes and
 * damages the class_1309 targets it finds nearby.
 */
package de.elneren.magischesteine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class WassersteinPlusItem extends class_1792 {

    private static final int TSUNAMI_COOLDOWN_TICKS = 10; // 0,5 Sekunden
    private static final double TSUNAMI_RADIUS = 8.0;
    private static final float TSUNAMI_SCHADEN = 6.0F; // 3 Herzen

    /**
     * Holds the last trigger tick per player UUID; entries are overwritten on each trigger and
     * never removed here.
     */
    private static final Map<UUID, Long> TSUNAMI_ZEIT = new HashMap<>();

    public WassersteinPlusItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        // Schleichen: Regen umschalten
        if (player.method_5715()) {
            // Effects run only when level is a class_3218 and method_8608 is false; otherwise the
            // stack is returned through method_22430 with nothing changed.
            if (level instanceof class_3218 serverLevel && !level.method_8608()) {
                // The current result of method_8419 picks the branch: 12000 goes in the first slot
                // with false, or in the second slot with true.
                if (serverLevel.method_8419()) {
                    serverLevel.method_27910(12000, 0, false, false);
                    player.method_7353(class_2561.method_43471("item.magische-steine.wasserstein_plus.regen_aus"), true);
                } else {
                    serverLevel.method_27910(0, 12000, true, false);
                    player.method_7353(class_2561.method_43471("item.magische-steine.wasserstein_plus.regen_an"), true);
                }
                return class_1271.method_29237(stack, level.method_8608());
            }
            return class_1271.method_22430(stack);
        }

        if (level instanceof class_3218 serverLevel && !level.method_8608()) {
            long jetzt = level.method_8510();
            Long letzte = TSUNAMI_ZEIT.get(player.method_5667());

            // A null entry means first use and skips the check. Example: stored 100, now 104,
            // elapsed 4 is under 10, so the use is refused; at 110 it passes.
            if (letzte != null && jetzt - letzte < TSUNAMI_COOLDOWN_TICKS) {
                // verbleibende Ticks auf ganze Sekunden aufgerundet
                int sekunden = (int) ((TSUNAMI_COOLDOWN_TICKS - (jetzt - letzte) + 19) / 20);
                player.method_7353(class_2561.method_43469(
                        "item.magische-steine.wasserstein_plus.tsunami_cooldown",
                        sekunden
                ), true);
                return class_1271.method_22431(stack);
            }

            // The time is stored before the effect runs, so the cooldown starts at this tick even
            // if tsunamiWelle fails.
            TSUNAMI_ZEIT.put(player.method_5667(), jetzt);
            tsunamiWelle(serverLevel, player);
        }

        return class_1271.method_29237(stack, level.method_8608());
    }

    private void tsunamiWelle(class_3218 serverLevel, class_1657 spieler) {
        double px = spieler.method_23317();
        double py = spieler.method_23318();
        double pz = spieler.method_23321();

        serverLevel.method_43128(null, px, py, pz, class_3417.field_14810, class_3419.field_15248, 1.0F, 0.8F);

        // Radii 1 to 8 with a point every 20 degrees give 18 points per ring, 144 in all; rings 4
        // to 8 add a third particle layer, for 378 spawn calls.
        for (int radius = 1; radius <= (int) TSUNAMI_RADIUS; radius++) {
            for (int winkel = 0; winkel < 360; winkel += 20) {
                double rad = Math.toRadians(winkel);

                double x = px + radius * Math.cos(rad);
                double z = pz + radius * Math.sin(rad);

                serverLevel.method_14199(
                        class_2398.field_11247,
                        x,
                        py + 0.3D,
                        z,
                        1,
                        0D,
                        0D,
                        0D,
                        0D
                );

                serverLevel.method_14199(
                        class_2398.field_11202,
                        x,
                        py + 1.0D,
                        z,
                        1,
                        0D,
                        0D,
                        0D,
                        0D
                );

                if (radius >= 4) {
                    serverLevel.method_14199(
                            class_2398.field_18306,
                            x,
                            py + 1.8D,
                            z,
                            1,
                            0D,
                            0D,
                            0D,
                            0D
                    );
                }
            }
        }

        List<class_1309> ziele = new ArrayList<>();

        // The box reaches 8 blocks in x and z, 2 below and 3 above the player; being square, it
        // includes corner targets up to about 11.3 blocks away. The filter admits only class_1309,
        // so the cast below holds.
        for (class_1297 e : serverLevel.method_8333(
                spieler,
                new class_238(
                        px - TSUNAMI_RADIUS,
                        py - 2.0D,
                        pz - TSUNAMI_RADIUS,
                        px + TSUNAMI_RADIUS,
                        py + 3.0D,
                        pz + TSUNAMI_RADIUS
                ),
                ent -> ent instanceof class_1309 living && living != spieler && living.method_5805()
        )) {
            ziele.add((class_1309) e);
        }

        for (class_1309 ziel : ziele) {
            double dx = ziel.method_23317() - px;
            double dz = ziel.method_23321() - pz;
            // Clamping at 0.5 avoids dividing by zero at the player's own x and z. Example: dx 3,
            // dz 4 gives dist 5 and a push of (0.9, 0.5, 1.2).
            double dist = Math.max(0.5D, Math.sqrt(dx * dx + dz * dz));

            ziel.method_5762(dx / dist * 1.5D, 0.5D, dz / dist * 1.5D);

            ziel.method_5643(
                    serverLevel.method_48963().method_48802(spieler),
                    TSUNAMI_SCHADEN
            );
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        // An empty component comes first as a spacer, then two translated lines that share two
        // formatting values.
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("item.magische-steine.wasserstein_plus.tooltip.line1").method_27695(class_124.field_1065, class_124.field_1056));
        tooltip.add(class_2561.method_43471("item.magische-steine.wasserstein_plus.tooltip.line2").method_27695(class_124.field_1065, class_124.field_1056));
    }
}
