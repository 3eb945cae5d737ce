/*
 * Works only on the server. It reads the stack's name as a player name and looks up that player
 * among those online. It then adds this item's fixed tag to the player's tag set. The stack loses
 * one item only when the tag was not there before. A missing name or an offline player makes the
 * use pass with a hint and changes nothing.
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
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_9334;

/**
 * Item, das dem online stehenden Spieler, dessen Namen es traegt, einen fixen Tag verleiht.
 * Kein Cooldown — Spieler traegt den Tag dauerhaft.
 */
public class TagGeberItem extends class_1792 {

    /**
     * The tag is set once per item instance in the constructor. Every use adds this same tag.
     */
    private final String tag;

    public TagGeberItem(String tag, class_1792.class_1793 eigenschaften) {
        super(eigenschaften);
        this.tag = tag;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 spieler, class_1268 hand) {
        class_1799 stack = spieler.method_5998(hand);

        if (!level.method_8608()) {
            // Kein Name → keine Wirkung
            if (!stack.method_57826(class_9334.field_49631)) {
                spieler.method_7353(
                        class_2561.method_43471("item.magische-steine.tag_geber.kein_name"), true);
                return class_1271.method_22430(stack);
            }

            String zielName = stack.method_7964().getString();
            // The lookup goes by exact name among online players and returns null for anyone not
            // online.
            class_3222 ziel = level.method_8503().method_3760().method_14566(zielName);

            if (ziel == null) {
                spieler.method_7353(
                        class_2561.method_43469("item.magische-steine.tag_geber.nicht_online", zielName), true);
                return class_1271.method_22430(stack);
            }

            // Tag verleihen (kein Ablauf, Spieler traegt ihn dauerhaft)
            boolean neu = !ziel.method_5752().contains(tag);
            ziel.method_5752().add(tag);
            if (neu) {
                stack.method_7934(1);
                spieler.method_7353(
                        class_2561.method_43469("item.magische-steine.tag_geber.vergeben", zielName), true);
            }
        }

        // Success is returned even when the target already had the tag and nothing changed.
        return class_1271.method_29237(stack, level.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43473());
        tooltip.add(class_2561.method_43471("item.magische-steine.tag_geber.hinweis")
                .method_27692(class_124.field_1080));
    }
}
