package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's item stack (class_31).
 */
public class class_31 {

    public final class_124 item;
    public final int count;

    public class_31(class_124 item, int count) {
        this.item = item;
        this.count = count;
    }
}
