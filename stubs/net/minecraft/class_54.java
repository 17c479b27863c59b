package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's player (class_54): its inventory and the sign it is editing.
 */
public class class_54 extends class_127 {

    public final class_136 field_519 = new class_136();
    public class_140 editedSign;

    public class_54(class_18 world) {
        super(world);
    }

    /** Opens the sign editor for sign. */
    public void method_489(class_140 sign) {
        editedSign = sign;
    }
}
