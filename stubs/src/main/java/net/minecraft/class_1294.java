// Stand-in for Minecraft's StatusEffects (class_1294): the effects the mod gives.
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5927 = neu(), field_5910 = neu(), field_5900 = neu(), field_5911 = neu(),
            field_5902 = neu(), field_5906 = neu(), field_5907 = neu(), field_5924 = neu();

    private static class_6880<class_1291> neu() { return new class_6880<>() {}; }
}
