package de.elneren.magischesteine;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.class_1792;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Jeder Superstein wird nur einmal hergestellt, und nur vom "ersten" Träger seines Steins. Der
 * erste Spieler, der einen der acht Steine im Inventar hat, bekommt den Tag erster_<id>; ein
 * Geber-Item verleiht diesen Tag von Hand. The state is kept in two static sets, as
 * MagischeSteine keeps its Wächter state.
 */
public class EinmaligkeitSteine {

    public enum Ergebnis { OK, NICHT_ERSTER, SCHON_HERGESTELLT }

    private static final List<class_1792> STEINE = List.of(
            ModItems.FLUGSTEIN, ModItems.SEELENSTEIN, ModItems.BERSERKERSTEIN, ModItems.WASSERSTEIN,
            ModItems.FLUGSTEIN_PLUS, ModItems.SEELENSTEIN_PLUS, ModItems.BERSERKERSTEIN_PLUS, ModItems.WASSERSTEIN_PLUS);

    // Steine (Registry-Pfad), deren erster Träger feststeht
    private static final Set<String> VERGEBEN = new HashSet<>();
    // Supersteine, die am Altar schon hergestellt wurden
    private static final Set<String> HERGESTELLT = new HashSet<>();

    public static void tick(MinecraftServer server) {
        for (class_3222 spieler : server.method_3760().method_14571()) {
            for (class_1792 stein : STEINE) {
                String id = id(stein);
                if (spieler.method_5752().contains("erster_" + id)) {
                    VERGEBEN.add(id);
                } else if (!VERGEBEN.contains(id) && MagischeSteine.hatImInventar(spieler, stein)) {
                    spieler.method_5752().add("erster_" + id);
                    VERGEBEN.add(id);
                }
            }
        }
    }

    public static Ergebnis darfVerbessern(MinecraftServer server, class_3222 spieler, class_1792 plusStein) {
        String id = id(plusStein);
        if (HERGESTELLT.contains(id) || VERGEBEN.contains(id)) return Ergebnis.SCHON_HERGESTELLT;
        if (!spieler.method_5752().contains("erster_" + id.replace("_plus", ""))) return Ergebnis.NICHT_ERSTER;
        return Ergebnis.OK;
    }

    public static void melde(class_3222 spieler, Ergebnis ergebnis) {
        spieler.method_7353(class_2561.method_43471(
                "item.magische-steine.einmaligkeit." + ergebnis.name().toLowerCase(Locale.ROOT)), true);
    }

    public static void plusSteinHergestellt(MinecraftServer server, class_1792 plusStein) {
        HERGESTELLT.add(id(plusStein));
    }

    private static String id(class_1792 stein) {
        return class_7923.field_41178.method_10221(stein).method_12832();
    }
}
