/*
 * Creates every item instance at class load, builds the creative tab that lists them, and
 * registers the tab and items under magische-steine ids when register runs. The stones pass
 * method_7889(1) to their settings, while the solution, the raw stone, the altar item and the
 * giver items keep default settings. Each TagGeberItem gets its own string, one per stone.
 * STEIN_ALTAR wraps ModBlocks.STEIN_ALTAR, and the tab icon is built from FLUGSTEIN.
 */
package de.elneren.magischesteine;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;

public class ModItems {
    /**
     * Fields are initialized in order during class load, so FLUGSTEIN exists before the tab's icon
     * supplier can use it.
     */
    public static final class_1792 FLUGSTEIN = new FlugsteinItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 MINERALISCHE_LOESUNG = new TooltipItem("item.magische-steine.mineralische_loesung.tooltip", new class_1792.class_1793());
    public static final class_1792 SEELENSTEIN = new SeelensteinItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 WASSERSTEIN = new WassersteinItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 BERSERKERSTEIN = new BerserkersteinItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ROHSTEIN = new TooltipItem("item.magische-steine.rohstein.tooltip", new class_1792.class_1793());
    /**
     * A plain TooltipItem, with an extra int 4 before the settings. Its flight while held and its
     * damage filter while carried both come from the server hooks in MagischeSteine.
     */
    public static final class_1792 FLUGSTEIN_PLUS = new TooltipItem(
            "item.magische-steine.flugstein_plus.tooltip", 4, new class_1792.class_1793().method_7889(1)
    );
    public static final class_1792 SEELENSTEIN_PLUS = new SeelensteinPlusItem(new class_1792.class_1793().method_7889(1));
    /**
     * Its charge is kept in the BERSERKERSTEIN_PLUS_LADUNG component, which MagischeSteine raises
     * when its holder kills a class_1588.
     */
    public static final class_1792 BERSERKERSTEIN_PLUS = new BerserkersteinPlusItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 WASSERSTEIN_PLUS = new WassersteinPlusItem(new class_1792.class_1793().method_7889(1));

    // BlockItem für den Stein-Altar
    public static final class_1792 STEIN_ALTAR = new class_1747(ModBlocks.STEIN_ALTAR, new class_1792.class_1793());

    // Geber-Items für die einzelnen Steine
    public static final class_1792 FLUGSTEIN_GEBEN = new TagGeberItem("erster_flugstein", new class_1792.class_1793());
    /**
     * Every giver item uses a different string, each of the form erster_ followed by the stone's
     * name.
     */
    public static final class_1792 SEELENSTEIN_GEBEN = new TagGeberItem("erster_seelenstein", new class_1792.class_1793());
    public static final class_1792 BERSERKERSTEIN_GEBEN = new TagGeberItem("erster_berserkerstein", new class_1792.class_1793());
    public static final class_1792 WASSERSTEIN_GEBEN = new TagGeberItem("erster_wasserstein", new class_1792.class_1793());
    public static final class_1792 FLUGSTEIN_PLUS_GEBEN = new TagGeberItem("erster_flugstein_plus", new class_1792.class_1793());
    public static final class_1792 SEELENSTEIN_PLUS_GEBEN = new TagGeberItem("erster_seelenstein_plus", new class_1792.class_1793());
    public static final class_1792 BERSERKERSTEIN_PLUS_GEBEN = new TagGeberItem("erster_berserkerstein_plus", new class_1792.class_1793());
    public static final class_1792 WASSERSTEIN_PLUS_GEBEN = new TagGeberItem("erster_wasserstein_plus", new class_1792.class_1793());

    /**
     * The icon supplier is a lambda, so the FLUGSTEIN stack is built only when the tab asks for
     * it. The entries lambda runs each time the tab contents are built.
     */
    public static final class_1761 MAGISCHE_STEINE_TAB = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(FLUGSTEIN))
            .method_47321(class_2561.method_43471("itemGroup.magische-steine"))
            .method_47317((parameters, output) -> {
                // One method_45421 call per entry, in the same order the items are registered; a
                // new item needs a line here as well as a line in register.
                output.method_45421(FLUGSTEIN);
                output.method_45421(MINERALISCHE_LOESUNG);
                output.method_45421(ROHSTEIN);
                output.method_45421(SEELENSTEIN);
                output.method_45421(BERSERKERSTEIN);
                output.method_45421(WASSERSTEIN);
                output.method_45421(FLUGSTEIN_PLUS);
                output.method_45421(SEELENSTEIN_PLUS);
                output.method_45421(BERSERKERSTEIN_PLUS);
                output.method_45421(WASSERSTEIN_PLUS);
                output.method_45421(STEIN_ALTAR);
                output.method_45421(FLUGSTEIN_GEBEN);
                output.method_45421(SEELENSTEIN_GEBEN);
                output.method_45421(BERSERKERSTEIN_GEBEN);
                output.method_45421(WASSERSTEIN_GEBEN);
                output.method_45421(FLUGSTEIN_PLUS_GEBEN);
                output.method_45421(SEELENSTEIN_PLUS_GEBEN);
                output.method_45421(BERSERKERSTEIN_PLUS_GEBEN);
                output.method_45421(WASSERSTEIN_PLUS_GEBEN);
            })
            .method_47324();

    /**
     * The tab is registered first and the items follow; each path is the field name in lower case,
     * for example flugstein_plus_geben.
     */
    public static void register() {
        class_2378.method_10230(class_7923.field_44687, MagischeSteine.id("magische_steine_tab"), MAGISCHE_STEINE_TAB);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("flugstein"), FLUGSTEIN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("mineralische_loesung"), MINERALISCHE_LOESUNG);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("rohstein"), ROHSTEIN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("seelenstein"), SEELENSTEIN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("berserkerstein"), BERSERKERSTEIN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("wasserstein"), WASSERSTEIN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("flugstein_plus"), FLUGSTEIN_PLUS);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("seelenstein_plus"), SEELENSTEIN_PLUS);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("berserkerstein_plus"), BERSERKERSTEIN_PLUS);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("wasserstein_plus"), WASSERSTEIN_PLUS);
        // The altar item reuses the path stein_altar, this time in the item registry, so it
        // matches the block's id in ModBlocks.
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("stein_altar"), STEIN_ALTAR);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("flugstein_geben"), FLUGSTEIN_GEBEN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("seelenstein_geben"), SEELENSTEIN_GEBEN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("berserkerstein_geben"), BERSERKERSTEIN_GEBEN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("wasserstein_geben"), WASSERSTEIN_GEBEN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("flugstein_plus_geben"), FLUGSTEIN_PLUS_GEBEN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("seelenstein_plus_geben"), SEELENSTEIN_PLUS_GEBEN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("berserkerstein_plus_geben"), BERSERKERSTEIN_PLUS_GEBEN);
        class_2378.method_10230(class_7923.field_41178, MagischeSteine.id("wasserstein_plus_geben"), WASSERSTEIN_PLUS_GEBEN);
    }
}
