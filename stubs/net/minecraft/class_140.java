package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's sign block entity (class_140).
 */
public class class_140 extends class_55 {
}
