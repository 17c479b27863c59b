package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's particle (class_77).
 */
public class class_77 extends class_57 {

    public class_77(class_18 world) {
        super(world);
    }
}
