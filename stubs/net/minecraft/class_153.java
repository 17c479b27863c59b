package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's biome (class_153) and the biomes the mod names.
 */
public class class_153 {

    public static final class_153 field_879 = new class_153(); // savanna
    public static final class_153 field_882 = new class_153(); // desert
    public static final class_153 field_884 = new class_153(); // ice desert
    public static final class_153 field_887 = new class_153(); // sky
}
