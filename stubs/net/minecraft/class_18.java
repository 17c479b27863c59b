package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for Minecraft b1.7.3's world (class_18): block ids, 4-bit metadata and block entities by
 * position, the entities spawned, the particles and sounds made, its properties and biome source.
 */
public class class_18 implements class_14 {

    /** A particle as the world was asked to add it. */
    public record Particle(String name, double x, double y, double z, double vx, double vy, double vz) {
    }

    private static final int[][] SIDES = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};

    public boolean field_180;
    public Random field_214 = new Random();

    public final List<class_57> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    private final Map<Long, Integer> ids = new HashMap<>();
    private final Map<Long, Integer> metas = new HashMap<>();
    private final Map<Long, class_55> blockEntities = new HashMap<>();
    private final class_7 properties = new class_7();
    private final class_519 biomeSource = new class_519();

    /**
     * Positions are packed into one key rather than kept in chunks, so y keeps 12 bits and wraps
     * at 4096, where the game reads air outside heights 0 to 127.
     */
    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) z & 0x3FFFFFF) << 12 | (y & 0xFFF);
    }

    public int method_1776(int x, int y, int z) {
        return ids.getOrDefault(key(x, y, z), 0);
    }

    public int method_1778(int x, int y, int z) {
        return metas.getOrDefault(key(x, y, z), 0);
    }

    public class_55 method_1777(int x, int y, int z) {
        return blockEntities.get(key(x, y, z));
    }

    @Override
    public class_15 method_1779(int x, int y, int z) {
        class_17 block = class_17.field_1937[method_1776(x, y, z)];
        return block == null ? class_15.NOT_SOLID : block.material;
    }

    /** Sets the block and its metadata, then tells the six neighbours; false when nothing changed. */
    public boolean method_201(int x, int y, int z, int id, int meta) {
        long key = key(x, y, z);
        if (method_1776(x, y, z) == id && method_1778(x, y, z) == (meta & 15)) {
            return false;
        }
        ids.put(key, id);
        metas.put(key, meta & 15);
        class_17 block = class_17.field_1937[id];
        class_55 blockEntity = block == null ? null : block.createBlockEntity();
        if (blockEntity == null) {
            blockEntities.remove(key);
        } else {
            blockEntities.put(key, blockEntity);
        }
        notifyNeighbours(x, y, z, id);
        return true;
    }

    public boolean method_229(int x, int y, int z, int id) {
        return method_201(x, y, z, id, 0);
    }

    public void method_215(int x, int y, int z, int meta) {
        metas.put(key(x, y, z), meta & 15);
        notifyNeighbours(x, y, z, method_1776(x, y, z));
    }

    private void notifyNeighbours(int x, int y, int z, int id) {
        for (int[] side : SIDES) {
            class_17 neighbour = class_17.field_1937[method_1776(x + side[0], y + side[1], z + side[2])];
            if (neighbour != null) {
                neighbour.method_1609(this, x + side[0], y + side[1], z + side[2], id);
            }
        }
    }

    /** True when a block beside x, y, z gives it redstone power. */
    public boolean method_265(int x, int y, int z) {
        for (int[] side : SIDES) {
            class_17 neighbour = class_17.field_1937[method_1776(x + side[0], y + side[1], z + side[2])];
            // Only a neighbour's own powers() counts, whereas the game also counts power reaching
            // the block through neighbouring solid blocks.
            if (neighbour != null && neighbour.powers()) {
                return true;
            }
        }
        return false;
    }

    /** The collision boxes of the blocks that box covers, and those one below. */
    public List method_190(class_57 entity, class_25 box) {
        // Only block boxes are gathered here, while the game's version also adds the boxes of
        // entities near box.
        ArrayList boxes = new ArrayList();
        for (int x = (int) Math.floor(box.minX); x < (int) Math.floor(box.maxX + 1.0D); x++) {
            for (int z = (int) Math.floor(box.minZ); z < (int) Math.floor(box.maxZ + 1.0D); z++) {
                for (int y = (int) Math.floor(box.minY) - 1; y < (int) Math.floor(box.maxY + 1.0D); y++) {
                    class_17 block = class_17.field_1937[method_1776(x, y, z)];
                    if (block != null) {
                        block.method_1562(this, x, y, z, box, boxes);
                    }
                }
            }
        }
        return boxes;
    }

    public boolean method_210(class_57 entity) {
        return entities.add(entity);
    }

    public void method_191(class_57 entity, String sound, float volume, float pitch) {
        // Records only the name, and nothing plays; entity, volume and pitch are ignored.
        sounds.add(sound);
    }

    public void method_178(String name, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(name, x, y, z, vx, vy, vz));
    }

    public class_7 method_262() {
        return properties;
    }

    public class_519 method_1781() {
        return biomeSource;
    }
}
