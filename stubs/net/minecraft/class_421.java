package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's furnace block (class_421), lit or unlit.
 */
public class class_421 extends class_17 {

    class_421(int id) {
        super(id, class_15.field_983);
    }

    /** Swaps the furnace at x, y, z to its lit or unlit block, keeping its metadata. */
    public static void method_1403(boolean lit, class_18 world, int x, int y, int z) {
        int meta = world.method_1778(x, y, z);
        world.method_229(x, y, z, lit ? field_1851.field_1915 : field_1850.field_1915);
        world.method_215(x, y, z, meta);
    }
}
