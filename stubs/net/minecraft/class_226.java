package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's falling block entity (class_226).
 */
public class class_226 extends class_57 {

    public final int blockId;

    public class_226(class_18 world, double x, double y, double z, int blockId) {
        super(world);
        this.x = x;
        this.y = y;
        this.z = z;
        this.blockId = blockId;
    }
}
