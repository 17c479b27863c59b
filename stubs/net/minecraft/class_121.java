package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's wolf (class_121).
 */
public class class_121 extends class_258 {

    public boolean tamed;

    public class_121(class_18 world) {
        super(world);
    }

    public boolean method_425() {
        return tamed;
    }
}
