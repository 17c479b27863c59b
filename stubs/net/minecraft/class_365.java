package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's primed TNT entity (class_365).
 */
public class class_365 extends class_57 {

    public class_365(class_18 world, double x, double y, double z) {
        super(world);
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
