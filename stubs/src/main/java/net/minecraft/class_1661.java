// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 4 armour, 1 off hand.
package net.minecraft;

public class class_1661 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;

    public int method_5439() { return 41; }
    public class_1799 method_7391() { return field_7547.get(field_7545); }

    public class_1799 method_5438(int slot) {
        return slot < 36 ? field_7547.get(slot) : slot < 40 ? field_7548.get(slot - 36) : field_7544.get(0);
    }

    /**
     * Puts the whole stack in the first empty main slot, unlike Minecraft, which merges into
     * matching stacks first.
     */
    public boolean method_7394(class_1799 stack) {
        for (int i = 0; i < field_7547.size(); i++) {
            if (field_7547.get(i).method_7960()) {
                field_7547.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
