// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, abilities, game mode and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    protected class_1934 gameMode = class_1934.field_9215;
    public final List<class_2561> messages = new ArrayList<>();
    public int abilitySyncs;

    protected class_1657(class_1937 world) { super(world); }

    public class_1661 method_31548() { return inventory; }
    public class_1656 method_31549() { return abilities; }
    @Override public class_1799 method_6047() { return inventory.method_7391(); }
    @Override public class_1799 method_6079() { return inventory.field_7544.get(0); }
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    /**
     * Only counts calls here, where Minecraft's server player sends its abilities to the client.
     */
    public void method_7355() { abilitySyncs++; }
    public boolean method_7337() { return gameMode == class_1934.field_9220; }
    public boolean method_7325() { return gameMode == class_1934.field_9219; }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack);
        else inventory.field_7544.set(0, stack);
    }
}
