package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's animal (class_258).
 */
public abstract class class_258 extends class_127 {

    public class_258(class_18 world) {
        super(world);
    }
}
