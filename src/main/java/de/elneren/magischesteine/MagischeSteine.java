/*
 * Registers the mod's data components, blocks and items, then hooks server events that give the
 * stones their effects. At the end of every server tick each online player's slots and hands are
 * scanned to grant the Wasserstein, Berserkerstein and Flugstein effects and to draw the
 * Berserkerstein Plus charge bar. The same tick then walks AKTIVE_KRIEGER to end missions, move
 * the Wächter's chunk ticket and choose its target. starteKriegerEinsatz fills AKTIVE_KRIEGER and
 * KRIEGER_CHUNKS, and the tick loop and the disconnect handler empty them, releasing the ticket
 * through gibKriegerChunkFrei. Damage, death and wake-up events cover the Flugstein Plus damage
 * filter, charge gain and the Seelenstein reset.
 */
package de.elneren.magischesteine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.EntitySleepEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1632;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_1934;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.class_8111;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. Wächter state is kept in two static maps, which are read and changed by the
 * server tick and disconnect handlers and by starteKriegerEinsatz.
 */
public class MagischeSteine implements ModInitializer {
    /**
     * Namespace for every id built by id() and for the component ids in ModDataComponents.
     */
    public static final String MOD_ID = "magische-steine";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * One Wächter per player UUID; a second put for the same player replaces the entry. Entries
     * are removed at disconnect or after the tick loop has finished iterating the map.
     */
    private static final Map<UUID, class_1632> AKTIVE_KRIEGER = new HashMap<>();
    // Chunk-Loading-Ticket des Wächters (Spieler-UUID → Chunk). Wird beim Einsetzen
    // gesetzt und beim Zurückteleportieren/Sterben freigegeben, damit der Wächter überall laufen kann.
    private static final Map<UUID, class_1923> KRIEGER_CHUNKS = new HashMap<>();

    @Override
    public void onInitialize() {
        // ModDataComponents.register has an empty body; calling it loads that class, so its static
        // fields register the components before the items and handlers below read them.
        ModDataComponents.register();
        ModBlocks.register();
        ModItems.register();

        // Effects are not stored anywhere: everything here is recomputed each tick from the
        // current inventories and re-applied with short durations, so an effect lapses soon after
        // its stone is gone.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            EinmaligkeitSteine.tick(server);

            for (class_3222 player : server.method_3760().method_14571()) {

                // Wasserstein-Logik
                boolean wassersteinImInventar = false;
                boolean wassersteinPlusImInventar = false;
                // A single scan of every slot sets one flag per Wasserstein kind; different slots
                // can hold both kinds, so both flags can end up true.
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1792 s = player.method_31548().method_5438(i).method_7909();
                    if (s == ModItems.WASSERSTEIN) wassersteinImInventar = true;
                    else if (s == ModItems.WASSERSTEIN_PLUS) wassersteinPlusImInventar = true;
                }

                // Main hand or off hand counts as held, and only a held stone adds the second pair
                // of effects below.
                boolean wassersteinInHand = player.method_6047().method_7909() == ModItems.WASSERSTEIN
                        || player.method_6079().method_7909() == ModItems.WASSERSTEIN;

                boolean wassersteinPlusInHand = player.method_6047().method_7909() == ModItems.WASSERSTEIN_PLUS
                        || player.method_6079().method_7909() == ModItems.WASSERSTEIN_PLUS;

                // Read once and shared by both Wasserstein branches.
                boolean nass = player.method_5721();

                // Normal Wasserstein: when wet, one effect at level 0 plus two more at level 2 if
                // held; when not wet, a different effect at level 0. Every effect lasts 20 ticks
                // with all three boolean flags false, so it runs out about a second after the
                // condition stops.
                if (wassersteinImInventar || wassersteinInHand) {
                    if (nass) {
                        player.method_6092(new class_1293(class_1294.field_5927, 20, 0, false, false, false));
                        if (wassersteinInHand) {
                            player.method_6092(new class_1293(class_1294.field_5910, 20, 2, false, false, false));
                            player.method_6092(new class_1293(class_1294.field_5900, 20, 2, false, false, false));
                        }
                    } else {
                        player.method_6092(new class_1293(class_1294.field_5911, 20, 0, false, false, false));
                    }
                }

                // The plus stone has no branch for the dry case and gives the same wet effects as
                // the normal stone; carrying both just applies them twice in the same tick.
                if ((wassersteinPlusImInventar || wassersteinPlusInHand) && nass) {
                    player.method_6092(new class_1293(class_1294.field_5927, 20, 0, false, false, false));
                    if (wassersteinPlusInHand) {
                        player.method_6092(new class_1293(class_1294.field_5910, 20, 2, false, false, false));
                        player.method_6092(new class_1293(class_1294.field_5900, 20, 2, false, false, false));
                    }
                }

                // Berserkerstein
                class_1799 berserker = null;
                // Only the first Berserkerstein found matters; its stack is not read further, so
                // one stone and several act the same.
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1799 s = player.method_31548().method_5438(i);
                    if (s.method_7909() == ModItems.BERSERKERSTEIN) { berserker = s; break; }
                }
                if (berserker != null) {
                    // Computed as (method_6063 - method_6032) / method_6063; with 20 and 9 this
                    // gives (20 - 9) / 20 = 0.55.
                    float fehlend = (player.method_6063() - player.method_6032()) / player.method_6063();
                    if (fehlend >= 0.25f) {
                        // Levels step at quarter marks: 0.25 up to 0.5 gives 0, 0.5 up to 0.75
                        // gives 1, and 0.75 and above gives 2, so 0.55 yields 1. Below 0.25
                        // nothing is applied and any earlier effect expires after its 20 ticks.
                        int stufe = fehlend >= 0.75f ? 2 : fehlend >= 0.5f ? 1 : 0;
                        player.method_6092(new class_1293(class_1294.field_5910, 20, stufe, false, false, false));
                    }
                }

                // Flugstein
                boolean flugsteinInHand = player.method_6047().method_7909() == ModItems.FLUGSTEIN
                        || player.method_6079().method_7909() == ModItems.FLUGSTEIN;
                if (flugsteinInHand) {
                    player.method_6092(new class_1293(class_1294.field_5902, 20, 3, false, false, false));
                }
                // A second, 40-tick effect applies only while a Flugstein is carried but not held;
                // hatFlugstein runs the same slot scan as hatImInventar.
                if (!flugsteinInHand && hatFlugstein(player)) {
                    player.method_6092(new class_1293(class_1294.field_5906, 40, 0, false, false, false));
                }

                // Flugstein Plus: Creative-Flug, solange der Stein in der Hand ist
                boolean flugPlusInHand = player.method_6047().method_7909() == ModItems.FLUGSTEIN_PLUS
                        || player.method_6079().method_7909() == ModItems.FLUGSTEIN_PLUS;
                // field_7478 is written only when it changes from false to true, so method_7355 is
                // sent once per change instead of every tick.
                if (flugPlusInHand) {
                    if (!player.method_31549().field_7478) {
                        player.method_31549().field_7478 = true;
                        player.method_7355(); // Flugfähigkeit sofort an den Client melden
                    }
                } else if (player.method_31549().field_7478
                        && !player.method_7337() && !player.method_7325()) {
                    // Reached only when the player passes neither the method_7337 check nor the
                    // method_7325 check, so field_7478 stays set for those players. field_7479 is
                    // cleared along with it.
                    player.method_31549().field_7478 = false;
                    player.method_31549().field_7479 = false;
                    player.method_7355();
                }

                // Berserkerstein Plus: Ladungsanzeige über der Hotbar (unten, wie XP)
                class_1799 berserkerPlus = null;
                // The main hand is checked first, so when both hands hold a Berserkerstein Plus
                // only the main-hand stack's charge is shown.
                if (player.method_6047().method_7909() == ModItems.BERSERKERSTEIN_PLUS) {
                    berserkerPlus = player.method_6047();
                } else if (player.method_6079().method_7909() == ModItems.BERSERKERSTEIN_PLUS) {
                    berserkerPlus = player.method_6079();
                }
                if (berserkerPlus != null) {
                    int ladung = BerserkersteinPlusItem.getLadung(berserkerPlus);
                    // The bar has VOLLE_LADUNG segments; the first ladung use one color and the
                    // rest the other. With VOLLE_LADUNG 20 and charge 5 that is 5 colored and 15
                    // plain bars.
                    class_5250 balken = class_2561.method_43473();
                    for (int i = 0; i < BerserkersteinPlusItem.VOLLE_LADUNG; i++) {
                        balken.method_10852(class_2561.method_43470("|")
                                .method_27692(i < ladung ? class_124.field_1075 : class_124.field_1080));
                    }
                    player.method_7353(balken, true); // true = über der Hotbar-Position
                }
            }

            // Aktive Krieger-Einsätze verwalten
            List<UUID> beendet = new ArrayList<>();
            // Finished ids are collected in beendet and removed only after the loop, because
            // removing from AKTIVE_KRIEGER while iterating its entrySet would throw
            // ConcurrentModificationException.
            for (Map.Entry<UUID, class_1632> eintrag : AKTIVE_KRIEGER.entrySet()) {
                class_1632 krieger = eintrag.getValue();
                class_3222 spieler = server.method_3760().method_14602(eintrag.getKey());
                // The disconnect handler normally removes the entry first; this path handles any
                // owner missing from the player list. With no player to send back, the teleport
                // and game mode reset in beendeKriegerEinsatz are skipped.
                if (spieler == null) {
                    // Spieler offline: Wächter spurlos entfernen
                    krieger.method_31472();
                    gibKriegerChunkFrei(eintrag.getKey(), krieger);
                    beendet.add(eintrag.getKey());
                    continue;
                }
                if (!spieler.method_5805() || krieger.method_31481() || krieger.method_29504()) {
                    beendeKriegerEinsatz(spieler, krieger);
                    beendet.add(eintrag.getKey());
                    continue;
                }
                // A second way to end the mission: a method_6032 value of 1.0 or less ends it
                // here, without waiting for the checks above.
                if (krieger.method_6032() <= 1.0f) {
                    beendeKriegerEinsatz(spieler, krieger);
                    beendet.add(eintrag.getKey());
                    continue;
                }

                // Chunk-Loading dem Wächter hinterherziehen, damit er überall kämpfen und laufen kann
                class_1923 aktuell = krieger.method_31476();
                // The ticket moves only when the Wächter's chunk changes: the old chunk is
                // released with false and the new one forced with true. alt is null when
                // starteKriegerEinsatz stored no chunk, and then only the new ticket is set.
                class_1923 alt = KRIEGER_CHUNKS.get(eintrag.getKey());
                if (!aktuell.equals(alt)) {
                    class_3218 kriegerLevel = (class_3218) krieger.method_37908();
                    if (alt != null) kriegerLevel.method_17988(alt.field_9181, alt.field_9180, false);
                    kriegerLevel.method_17988(aktuell.field_9181, aktuell.field_9180, true);
                    KRIEGER_CHUNKS.put(eintrag.getKey(), aktuell);
                }

                // Letzten Angreifer oder nächstes Monster in der Nähe als Ziel suchen
                class_1309 ziel = krieger.method_5968();
                // The current target is kept while it is alive and not a class_1657. Otherwise the
                // live method_6065 entity is preferred, and if there is none, the nearest
                // class_1588 inside the bounding box grown by 32.
                if (ziel == null || !ziel.method_5805() || ziel instanceof class_1657) {
                    class_1309 neuesZiel = null;
                    if (krieger.method_6065() != null && krieger.method_6065().method_5805()) {
                        neuesZiel = krieger.method_6065();
                    }
                    if (neuesZiel == null) {
                        double besterAbstand = Double.MAX_VALUE;
                        // Excludes the Wächter itself and dead or removed mobs; the strict < keeps
                        // the first mob found when two have the same method_5858 value.
                        for (class_1588 mob : krieger.method_37908()
                                .method_18467(class_1588.class, krieger.method_5829().method_1014(32.0))) {
                            if (mob == krieger || !mob.method_5805() || mob.method_31481()) continue;
                            double abstand = krieger.method_5858(mob);
                            if (abstand < besterAbstand) {
                                besterAbstand = abstand;
                                neuesZiel = mob;
                            }
                        }
                    }
                    // Also called when nothing was found, so a null neuesZiel clears the target.
                    krieger.method_5980(neuesZiel);
                }
            }
            for (UUID id : beendet) AKTIVE_KRIEGER.remove(id);
        });

        // Abmelden (auch beim Serverstopp) beendet den Einsatz, damit der Spieler nicht als Zuschauer
        // gespeichert wird und das Chunk-Ticket freikommt
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // remove both fetches and deletes the entry, so the tick loop never handles this
            // mission again; null means the player had no mission.
            class_1632 krieger = AKTIVE_KRIEGER.remove(handler.field_14140.method_5667());
            if (krieger != null) beendeKriegerEinsatz(handler.field_14140, krieger);
        });

        // Flugstein Plus: solange der Stein im Inventar ist, werden
        // bestimmte Schadensarten abgewehrt.
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            // Returning false cancels the damage. This happens only for a class_3222 carrying
            // Flugstein Plus in any slot hatImInventar scans, and only for the two damage types
            // tested with method_49708.
            if (entity instanceof class_3222 player
                    && (source.method_49708(class_8111.field_42345)
                            || source.method_49708(class_8111.field_42346))
                    && hatImInventar(player, ModItems.FLUGSTEIN_PLUS)) {
                return false;
            }
            return true;
        });

        // Berserkerstein Plus: Für jeden vom Spieler getöteten Hostile wächst die Ladung der Steine im Inventar
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            // Every Berserkerstein Plus in the slots of the class_3222 returned by method_5529
            // gains one charge, capped at VOLLE_LADUNG: 19 becomes 20, 20 stays 20. This handler
            // always returns true, so it never stops a death.
            if (entity instanceof class_1588 && source.method_5529() instanceof class_3222 player) {
                for (int i = 0; i < player.method_31548().method_5439(); i++) {
                    class_1799 s = player.method_31548().method_5438(i);
                    if (s.method_7909() instanceof BerserkersteinPlusItem) {
                        int ladung = BerserkersteinPlusItem.getLadung(s);
                        if (ladung < BerserkersteinPlusItem.VOLLE_LADUNG) {
                            s.method_57379(ModDataComponents.BERSERKERSTEIN_PLUS_LADUNG, ladung + 1);
                        }
                    }
                }
            }
            return true;
        });

        // Seelensteine nach Schlafen zurücksetzen
        EntitySleepEvents.STOP_SLEEPING.register((entity, sleepingPos) -> {
            // Runs only where method_8608 is false; every stack in field_7547 is reset, plus the
            // first stack of field_7544.
            if (entity instanceof class_1657 player) {
                if (!player.method_37908().method_8608()) {
                    player.method_31548().field_7547.forEach(this::resetSeelenstein);
                    resetSeelenstein(player.method_31548().field_7544.get(0));
                }
            }
        });

        LOGGER.info("Magische Steine geladen!");
    }

    /**
     * True from starteKriegerEinsatz until the tick loop or the disconnect handler removes the
     * entry.
     */
    public static boolean hatAktivenKrieger(UUID spielerId) {
        return AKTIVE_KRIEGER.containsKey(spielerId);
    }

    /**
     * The ticket is forced and stored only if the Wächter is in a class_3218. If not,
     * KRIEGER_CHUNKS has no entry, and the first tick sees alt as null and only sets a ticket.
     */
    public static void starteKriegerEinsatz(class_3222 spieler, class_1632 krieger) {
        AKTIVE_KRIEGER.put(spieler.method_5667(), krieger);
        // Zuschauermodus während des Einsatzes – das Ende des Einsatzes setzt
        // ihn auf Überleben zurück
        spieler.method_7336(class_1934.field_9219);
        // Halte den Chunk des Wächters geladen, damit er überall leben und kämpfen kann
        if (krieger.method_37908() instanceof class_3218 serverLevel) {
            class_1923 chunk = krieger.method_31476();
            serverLevel.method_17988(chunk.field_9181, chunk.field_9180, true);
            KRIEGER_CHUNKS.put(spieler.method_5667(), chunk);
        }
    }

    /**
     * Removing the entry first means a second call finds null and releases nothing; the release
     * also requires the Wächter to still be in a class_3218.
     */
    private static void gibKriegerChunkFrei(UUID spielerId, class_1632 krieger) {
        class_1923 chunk = KRIEGER_CHUNKS.remove(spielerId);
        if (chunk != null && krieger.method_37908() instanceof class_3218 serverLevel) {
            serverLevel.method_17988(chunk.field_9181, chunk.field_9180, false);
        }
    }

    /**
     * The position is read before removal, and the ticket is freed before the player is
     * teleported. The game mode is set to field_9215 only after the teleport.
     */
    private static void beendeKriegerEinsatz(class_3222 spieler, class_1632 krieger) {
        // Position des Wächters VOR dem Entfernen merken – der Spieler kehrt dorthin zurück
        class_3218 kriegerLevel = (class_3218) krieger.method_37908();
        double x = krieger.method_23317();
        double y = krieger.method_23318();
        double z = krieger.method_23321();

        // Ticket freigeben, Ziel lösen und Wächter entfernen
        gibKriegerChunkFrei(spieler.method_5667(), krieger);
        krieger.method_5980(null);
        krieger.method_5768();
        // method_31472 is called only if method_31481 is still false after method_5768, so the
        // entity is not removed twice.
        if (!krieger.method_31481()) krieger.method_31472();

        // Spieler an die Position des Wächters zurückteleportieren
        spieler.method_14251(kriegerLevel, x, y, z, spieler.method_36454(), spieler.method_36455());
        spieler.method_7336(class_1934.field_9215);
        // Kurzer Schutz nach der Rückkehr
        spieler.method_6092(new class_1293(class_1294.field_5907, 100, 4, false, false, false));
        // Both effects last 100 ticks, five seconds at 20 ticks per second, at levels 4 and 1,
        // with all boolean flags false.
        spieler.method_6092(new class_1293(class_1294.field_5924, 100, 1, false, false, false));
        spieler.method_7353(class_2561.method_43471("item.magische-steine.berserkerstein_plus.zurueck"), true);
    }

    /**
     * Both flags are set to false rather than removed; the instanceof check also resets subclasses
     * of SeelensteinItem, and any other stack is left untouched.
     */
    private void resetSeelenstein(class_1799 stack) {
        if (stack.method_7909() instanceof SeelensteinItem) {
            stack.method_57379(ModDataComponents.SEELENSTEIN_GESPEICHERT, false);
            stack.method_57379(ModDataComponents.SEELENSTEIN_TELEPORTIERT, false);
        }
    }

    /**
     * Same scan as hatImInventar with the item fixed to FLUGSTEIN; returns at the first match.
     */
    private boolean hatFlugstein(class_3222 player) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_7909() == ModItems.FLUGSTEIN) return true;
        }
        return false;
    }

    /**
     * Items are compared with ==, so only the exact registered instance counts; if no slot
     * matches, the result is false.
     */
    static boolean hatImInventar(class_3222 player, class_1792 item) {
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            if (player.method_31548().method_5438(i).method_7909() == item) return true;
        }
        return false;
    }

    /**
     * Pairs MOD_ID with the path, for example id("flugstein") gives the namespace magische-steine
     * and the path flugstein.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
