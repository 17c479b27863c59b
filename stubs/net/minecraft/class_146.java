package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's monster (class_146).
 */
public class class_146 extends class_127 {

    public class_146(class_18 world) {
        super(world);
    }
}
