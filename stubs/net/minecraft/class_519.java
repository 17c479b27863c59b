package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft b1.7.3's biome source (class_519): the biome of each column, as set.
 */
public class class_519 {

    private final Map<Long, class_153> biomes = new HashMap<>();

    public void setBiome(int x, int z, class_153 biome) {
        biomes.put((long) x << 32 | (z & 0xFFFFFFFFL), biome);
    }

    /** The column's biome, or null where none was set. */
    public class_153 method_1787(int x, int z) {
        return biomes.get((long) x << 32 | (z & 0xFFFFFFFFL));
    }
}
