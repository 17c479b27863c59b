package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's world properties (class_7): the spawn point.
 */
public class class_7 {

    public int spawnX, spawnY, spawnZ;

    public void method_5(int x, int y, int z) {
        spawnX = x;
        spawnY = y;
        spawnZ = z;
    }
}
