// Stand-in for Minecraft's Items (class_1802): air and the altar's four ingredients.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = neu(), field_8614 = neu(), field_38746 = neu(), field_8046 = neu(), field_8207 = neu();

    private static class_1792 neu() { return new class_1792(new class_1792.class_1793()); }
}
