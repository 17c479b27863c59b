package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's block view (class_14), which the world implements.
 */
public interface class_14 {

    class_15 method_1779(int x, int y, int z);
}
