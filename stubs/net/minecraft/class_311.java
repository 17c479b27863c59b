package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's giant (class_311).
 */
public class class_311 extends class_146 {

    public class_311(class_18 world) {
        super(world);
    }
}
