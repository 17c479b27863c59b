package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's entity (class_57): its position, fire ticks, sneaking and
 * whether it stands in a portal.
 */
public abstract class class_57 {

    public double x, y, z;
    public int field_1647;
    public boolean sneaking;
    public boolean inPortal;

    public class_57(class_18 world) {
    }

    public boolean method_1373() {
        return sneaking;
    }

    public void method_1388() {
        inPortal = true;
    }
}
