package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's living entity (class_127).
 */
public abstract class class_127 extends class_57 {

    public int field_1036;

    public class_127(class_18 world) {
        super(world);
    }
}
