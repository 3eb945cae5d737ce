// Stand-in for Minecraft's VoxelShape (class_265): one box.
package net.minecraft;

public class class_265 {
    final class_238 box;

    class_265(class_238 box) { this.box = box; }
}
