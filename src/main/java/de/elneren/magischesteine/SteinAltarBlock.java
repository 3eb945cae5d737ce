/*
 * An altar block whose single state property records which of four base stones lies on it, or
 * LEER. Using the empty altar takes one base stone from the main hand. Using a loaded altar with
 * the matching ingredient asks EinmaligkeitSteine for permission, then drops the plus stone and
 * empties the altar. Any other item, or an empty hand, gives the stone back. Removing the block by
 * other means drops the stone through method_9536. Static switch helpers map between items, enum
 * values, ingredients and plus items.
 */
package de.elneren.magischesteine;

import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2390;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

import org.joml.Vector3f;

/**
 * Der Stein-Altar: lege einen Stein auf den leeren Altar.
 * Klicke mit der passenden Zutat in der Haupthand → fertiger Superstein, Stein und Zutat sind weg.
 * Klicke ohne passende Zutat → der Stein wird zurueckgegeben, der Altar ist wieder leer.
 */
public class SteinAltarBlock extends class_2248 {

    /**
     * The string returned by method_15434 is how each value appears in the block state, for
     * example stein=seele.
     */
    public enum Stein implements class_3542 {
        LEER("leer"),
        FLUG("flug"),
        SEELE("seele"),
        BERSERKER("berserker"),
        WASSER("wasser");

        private final String name;
        Stein(String name) { this.name = name; }
        @Override
        public String method_15434() { return name; }
    }

    /**
     * Every decision in method_55766 and method_9536 is taken from this property. The altar stores
     * no other data.
     */
    public static final class_2754<Stein> STEIN = class_2754.method_11850("stein", Stein.class);

    // Person-freundliche Form: ~75% Blockhoehe, bodenbuendig
    private static final class_265 FORM = class_2248.method_9541(0, 0, 0, 16, 12, 16);

    public SteinAltarBlock(class_4970.class_2251 properties) {
        super(properties);
        // New altars start empty.
        method_9590(field_10647.method_11664().method_11657(STEIN, Stein.LEER));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(STEIN);
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 level, class_2338 pos, class_3726 context) {
        return FORM;
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hit) {
        Stein aktuell = state.method_11654(STEIN);

        if (aktuell == Stein.LEER) {
            // Stein aus der Haupthand auf den Altar legen (verbrauche das Item)
            class_1799 haupthand = player.method_6047();
            // Passing false limits this to the four base stones. Plus stones or any other item
            // return null, and the use passes without effect.
            class_1792 stein = steinZuItem(haupthand.method_7909(), false);
            if (stein == null) return class_1269.field_5811;

            if (!level.method_8608()) {
                // Flag 3 updates neighbours and sends the new state to clients. One item is then
                // taken from the held stack.
                level.method_8652(pos, state.method_11657(STEIN, itemZuStein(stein)), 3);
                haupthand.method_7934(1);
            }
            return class_1269.method_29236(level.method_8608());
        }

        // Altar traegt einen Stein
        class_1799 haupthand = player.method_6047();
        class_1799 zutat = zutatFuer(aktuell);
        // isOf compares only the item type, so the stack from zutatFuer is used just to carry that
        // type. Count and components of the held stack do not matter.
        if (zutat != null && haupthand.method_31574(zutat.method_7909())) {
            // Pruefen, ob der Spieler diesen Superstein herstellen darf
            if (!level.method_8608()) {
                class_1792 plusStein = plusItemFuer(aktuell);
                EinmaligkeitSteine.Ergebnis ergebnis =
                        EinmaligkeitSteine.darfVerbessern(level.method_8503(), (class_3222) player, plusStein);
                // On refusal nothing is consumed and the stone stays on the altar. The player gets
                // a message and 20 red dust particles above the block.
                if (ergebnis != EinmaligkeitSteine.Ergebnis.OK) {
                    // Altar bleibt unveraendert, Stein bleibt auf dem Block
                    EinmaligkeitSteine.melde((class_3222) player, ergebnis);
                    ((class_3218) level).method_14199(
                            new class_2390(new Vector3f(1.0F, 0.0F, 0.0F), 1.0F),
                            pos.method_10263() + 0.5, pos.method_10264() + 1.2, pos.method_10260() + 0.5,
                            20, 0.4, 0.3, 0.4, 0.0);
                    // A refusal still counts as a handled use.
                    return class_1269.field_5812;
                }
                // Fertigen Superstein herstellen, Stein und Zutat verbrauchen
                class_1799 plusSteinStack = new class_1799(plusStein);
                haupthand.method_7934(1);
                class_1542 drop = new class_1542(level, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, plusSteinStack);
                level.method_8649(drop);
                // This state change stays within the same block, so method_9536 returns early and
                // drops no second stone.
                level.method_8652(pos, state.method_11657(STEIN, Stein.LEER), 3);
                // The craft is reported only after a successful creation, never on the refusal
                // path.
                EinmaligkeitSteine.plusSteinHergestellt(level.method_8503(), plusStein);
            }
            return class_1269.method_29236(level.method_8608());
        }

        // Keine passende Zutat: Stein zurueckgeben und Altar leeren
        if (!level.method_8608()) {
            // steinStackFuer returns null only for LEER, and that case was handled above. So the
            // stone is dropped and the altar emptied.
            class_1799 steinStack = steinStackFuer(aktuell);
            if (steinStack != null) {
                class_1542 drop = new class_1542(level, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, steinStack);
                level.method_8649(drop);
                level.method_8652(pos, state.method_11657(STEIN, Stein.LEER), 3);
            }
        }
        return class_1269.method_29236(level.method_8608());
    }

    /**
     * Dropt beim Entfernen des Altars (Abbauen, Explosionen, Kolben ...) den aufgelegten Stein.
     */
    @Override
    protected void method_9536(class_2680 state, class_1937 level, class_2338 pos, class_2680 neuerState, boolean bewegt) {
        // A state change within this same block is not a removal. Without this check, emptying the
        // altar in method_55766 would drop the stone a second time.
        if (state.method_26204() == neuerState.method_26204()) return;
        // Only a replacement by a different block gets this far, for example mining, an explosion
        // or a piston.
        Stein stein = state.method_11654(STEIN);
        if (stein != Stein.LEER && !level.method_8608()) {
            class_1799 steinStack = steinStackFuer(stein);
            if (steinStack != null) {
                class_1542 drop = new class_1542(level, pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, steinStack);
                level.method_8649(drop);
            }
        }
        // The base implementation must still run after the drop.
        super.method_9536(state, level, pos, neuerState, bewegt);
    }

    /**
     * For the four base stones this returns the item itself. Any other item, and every call with
     * plus set to true, returns null.
     */
    private static class_1792 steinZuItem(class_1792 item, boolean plus) {
        if (!plus) {
            if (item == ModItems.FLUGSTEIN) return ModItems.FLUGSTEIN;
            if (item == ModItems.SEELENSTEIN) return ModItems.SEELENSTEIN;
            if (item == ModItems.BERSERKERSTEIN) return ModItems.BERSERKERSTEIN;
            if (item == ModItems.WASSERSTEIN) return ModItems.WASSERSTEIN;
        }
        return null;
    }

    /**
     * LEER is the fallback for any other item. It cannot happen here, because callers pass only
     * items accepted by steinZuItem.
     */
    private static Stein itemZuStein(class_1792 item) {
        if (item == ModItems.FLUGSTEIN) return Stein.FLUG;
        if (item == ModItems.SEELENSTEIN) return Stein.SEELE;
        if (item == ModItems.BERSERKERSTEIN) return Stein.BERSERKER;
        if (item == ModItems.WASSERSTEIN) return Stein.WASSER;
        return Stein.LEER;
    }

    private static class_1799 zutatFuer(Stein stein) {
        return switch (stein) {
            case FLUG -> new class_1799(class_1802.field_8614);
            case SEELE -> new class_1799(class_1802.field_38746);
            case BERSERKER -> new class_1799(class_1802.field_8046);
            case WASSER -> new class_1799(class_1802.field_8207);
            default -> null;
        };
    }

    private static class_1799 plusSteinFuer(Stein stein) {
        return switch (stein) {
            case FLUG -> new class_1799(ModItems.FLUGSTEIN_PLUS);
            case SEELE -> new class_1799(ModItems.SEELENSTEIN_PLUS);
            case BERSERKER -> new class_1799(ModItems.BERSERKERSTEIN_PLUS);
            case WASSER -> new class_1799(ModItems.WASSERSTEIN_PLUS);
            default -> null;
        };
    }

    /**
     * Returns the item that is passed to the permission check, used as the crafted stack and
     * reported after creation.
     */
    private static class_1792 plusItemFuer(Stein stein) {
        return switch (stein) {
            case FLUG -> ModItems.FLUGSTEIN_PLUS;
            case SEELE -> ModItems.SEELENSTEIN_PLUS;
            case BERSERKER -> ModItems.BERSERKERSTEIN_PLUS;
            case WASSER -> ModItems.WASSERSTEIN_PLUS;
            default -> null;
        };
    }

    /**
     * Returns the base stone to hand back, used when the altar is emptied without crafting or
     * removed.
     */
    private static class_1799 steinStackFuer(Stein stein) {
        return switch (stein) {
            case FLUG -> new class_1799(ModItems.FLUGSTEIN);
            case SEELE -> new class_1799(ModItems.SEELENSTEIN);
            case BERSERKER -> new class_1799(ModItems.BERSERKERSTEIN);
            case WASSER -> new class_1799(ModItems.WASSERSTEIN);
            default -> null;
        };
    }
}
