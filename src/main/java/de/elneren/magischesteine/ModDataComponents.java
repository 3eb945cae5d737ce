/*
 * Declares the data component types the stones store on their stacks; each static initializer
 * registers its type in class_7923.field_49658 under a magische-steine id. Each type is built from
 * a Codec and a class_9135 codec, and the charge type's Codec.intRange limits values to 0 through
 * VOLLE_LADUNG.
 */
package de.elneren.magischesteine;

import com.mojang.serialization.Codec;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponents {
    /**
     * Stores a class_2338 on a Seelenstein stack, using the codec and class_9135 form that
     * class_2338 itself provides.
     */
    public static final class_9331<class_2338> SEELENSTEIN_POSITION = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(MagischeSteine.MOD_ID, "seelenstein_position"),
            class_9331.<class_2338>method_57873().method_57881(class_2338.field_25064)
                    .method_57882(class_9135.method_56368(class_2338.field_25064)).method_57880()
    );
    /**
     * MagischeSteine clears this flag together with SEELENSTEIN_TELEPORTIERT when a player stops
     * sleeping.
     */
    public static final class_9331<Boolean> SEELENSTEIN_GESPEICHERT = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(MagischeSteine.MOD_ID, "seelenstein_gespeichert"),
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL)
                    .method_57882(class_9135.field_48547).method_57880()
    );
    public static final class_9331<Boolean> SEELENSTEIN_TELEPORTIERT = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(MagischeSteine.MOD_ID, "seelenstein_teleportiert"),
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL)
                    .method_57882(class_9135.field_48547).method_57880()
    );
    /**
     * Unlike the two flags above, this flag is not cleared by the sleep reset in MagischeSteine.
     */
    public static final class_9331<Boolean> SEELENSTEIN_PLUS_MODUS = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(MagischeSteine.MOD_ID, "seelenstein_plus_modus"),
            class_9331.<Boolean>method_57873().method_57881(Codec.BOOL)
                    .method_57882(class_9135.field_48547).method_57880()
    );
    // 0–20 Ladungen für den Berserkerstein Plus
    public static final class_9331<Integer> BERSERKERSTEIN_PLUS_LADUNG = class_2378.method_10230(
            class_7923.field_49658,
            class_2960.method_60655(MagischeSteine.MOD_ID, "berserkerstein_plus_ladung"),
            class_9331.<Integer>method_57873().method_57881(Codec.intRange(0, BerserkersteinPlusItem.VOLLE_LADUNG))
                    .method_57882(class_9135.field_48550).method_57880()
    );

    /**
     * Empty on purpose: calling it forces class loading, which runs the registrations in the field
     * initializers.
     */
    public static void register() {}
}
