package net.minecraft;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for Minecraft b1.7.3's block (class_17): the members the mod calls or overrides, with the
 * game's default behaviour, and the vanilla blocks the mod names.
 */
public class class_17 {

    public static final class_17[] field_1937 = new class_17[256];

    public static final class_17 field_1948 = new class_17(4, class_15.field_983); // cobblestone
    public static final class_17 field_1823 = new class_17(9, class_15.NOT_SOLID); // still water
    public static final class_17 field_1825 = new class_17(11, class_15.NOT_SOLID); // still lava
    public static final class_17 field_1826 = new class_17(12, class_15.field_983); // sand
    public static final class_17 field_1839 = new class_17(25, class_15.field_983) { // note block
        @Override
        class_55 createBlockEntity() {
            return new class_444();
        }
    };
    public static final class_17 field_1887 = new class_17(46, class_15.field_983); // TNT
    public static final class_17 field_1890 = new class_17(49, class_15.field_983); // obsidian
    public static final class_17 field_1891 = new class_17(50, class_15.NOT_SOLID); // torch
    public static final class_17 field_1892 = new class_17(51, class_15.NOT_SOLID); // fire
    public static final class_17 field_1850 = new class_421(61); // furnace
    public static final class_17 field_1851 = new class_421(62); // lit furnace
    public static final class_17 field_1864 = new RedstoneTorch(75, false); // redstone torch, off
    public static final class_17 field_1865 = new RedstoneTorch(76, true); // redstone torch, on
    public static final class_17 field_1868 = new class_17(79, class_15.field_983); // ice
    public static final class_17 field_1904 = new class_17(87, class_15.field_983); // netherrack

    public final int field_1915;
    public int field_1914;
    public double field_1920, field_1921, field_1922, field_1923, field_1924, field_1925;
    final class_15 material;

    protected class_17(int id, class_15 material) {
        if (field_1937[id] != null) {
            throw new IllegalArgumentException("Block id " + id + " is taken");
        }
        field_1937[id] = this;
        this.field_1915 = id;
        this.material = material;
        method_1578(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
    }

    public void method_1578(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_1920 = minX;
        field_1921 = minY;
        field_1922 = minZ;
        field_1923 = maxX;
        field_1924 = maxY;
        field_1925 = maxZ;
    }

    /** The block entity the world puts at this block's position when it is placed, if any. */
    class_55 createBlockEntity() {
        return null;
    }

    /** Whether this block gives redstone power to its neighbours (only a lit torch here). */
    boolean powers() {
        return false;
    }

    public boolean method_1569() {
        return false;
    }

    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        return blockView.method_1779(x, y, z).method_905();
    }

    public boolean method_1576() {
        return true;
    }

    public int method_1601(int id, Random random) {
        return field_1915;
    }

    public boolean method_1608(class_18 world, int x, int y, int z, class_54 player) {
        return false;
    }

    public void method_1609(class_18 world, int x, int y, int z, int id) {
    }

    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
    }

    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        return true;
    }

    public boolean method_1620() {
        return true;
    }

    public int method_1621() {
        return 0;
    }

    public class_25 method_1622(class_18 world, int x, int y, int z) {
        return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
    }

    public boolean method_1623() {
        return true;
    }

    public class_25 method_1624(class_18 world, int x, int y, int z) {
        return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
    }

    /** Adds this block's collision box to boxes when it meets box. */
    public void method_1562(class_18 world, int x, int y, int z, class_25 box, ArrayList boxes) {
        class_25 blockBox = method_1624(world, x, y, z);
        if (blockBox != null && box.method_90(blockBox)) {
            boxes.add(blockBox);
        }
    }

    /** Both redstone torches are power sources to their neighbours' updates; only the lit one powers. */
    private static class RedstoneTorch extends class_17 {
        private final boolean lit;

        RedstoneTorch(int id, boolean lit) {
            super(id, class_15.NOT_SOLID);
            this.lit = lit;
        }

        @Override
        boolean powers() {
            return lit;
        }

        @Override
        public boolean method_1569() {
            return true;
        }
    }
}
