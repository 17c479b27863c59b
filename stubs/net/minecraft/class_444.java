package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's note block entity (class_444).
 */
public class class_444 extends class_55 {

    /** Plays the note: a note sound and a note particle above the block, unless it is covered. */
    public void method_1477(class_18 world, int x, int y, int z) {
        if (world.method_1776(x, y + 1, z) == 0) {
            world.sounds.add("note.harp");
            world.method_178("note", x + 0.5D, y + 1.2D, z + 0.5D, 0.0D, 0.0D, 0.0D);
        }
    }
}
