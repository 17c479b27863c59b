package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's block entity (class_55).
 */
public class class_55 {
}
