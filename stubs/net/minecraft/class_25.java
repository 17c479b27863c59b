package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's axis-aligned box (class_25).
 */
public class class_25 {

    public final double minX, minY, minZ, maxX, maxY, maxZ;

    private class_25(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public static class_25 method_94(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_25(minX, minY, minZ, maxX, maxY, maxZ);
    }

    /** True when the two boxes overlap by more than a touching face. */
    public boolean method_90(class_25 other) {
        return other.maxX > minX && other.minX < maxX
                && other.maxY > minY && other.minY < maxY
                && other.maxZ > minZ && other.minZ < maxZ;
    }
}
