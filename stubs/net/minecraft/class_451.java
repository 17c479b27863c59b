package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's slime (class_451).
 */
public class class_451 extends class_127 {

    public int size = 1;

    public class_451(class_18 world) {
        super(world);
    }

    public int method_1632() {
        return size;
    }
}
