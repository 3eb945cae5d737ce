// Stand-in for Minecraft's BlockState (class_2680).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {
    class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) { super(block, values); }

    @Override protected class_2680 with(Map<class_2769<?>, Comparable<?>> values) { return new class_2680(owner, values); }
    public class_2248 method_26204() { return owner; }

    public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
        return owner.method_55766(this, world, hit.method_17777(), player, hit);
    }

    /**
     * Always passes moved as false; Minecraft's version takes moved as an argument.
     */
    void onStateReplaced(class_1937 world, class_2338 pos, class_2680 newState) { owner.method_9536(this, world, pos, newState, false); }
}
