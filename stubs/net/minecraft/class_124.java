package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's item (class_124) and the item the mod names.
 */
public class class_124 {

    public static final class_124 field_380 = new class_124(); // gold sword
}
