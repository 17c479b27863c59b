package com.github.zalbevio.adventureblocks;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.github.zalbevio.adventureblocks.events.init.BlockListener;
import example.ExampleHost;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_54;
import net.minecraft.class_57;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;

/**
 * Starts the mod as the host does, once, and gives each test a new stand-in world with a player.
 */
abstract class ModTestBase {

    final class_18 world = new class_18();
    final class_54 player = new class_54(world);

    @BeforeAll
    static void startMod() throws Exception {
        ExampleHost.startMod();
    }

    @AfterEach
    void resetSharedState() throws IllegalAccessException {
        for (Object group : List.of(Config.config.RENDER_BARRIERS_CONFIG, Config.config.RENDER_EFFECTS_CONFIG)) {
            for (Field flag : group.getClass().getFields()) {
                flag.setBoolean(group, !flag.getName().startsWith("DISABLE_ALL"));
            }
        }
        for (Field flag : ModHelper.ModHelperFields.class.getFields()) {
            if (flag.getType() == boolean.class) {
                flag.setBoolean(null, true);
            }
        }
        ModHelper.ModHelperFields.eventCounter = 1;
    }

    /** BlockListener's blocks whose field names end with suffix, by field name. */
    static List<Field> registered(String suffix) {
        List<Field> fields = new ArrayList<>();
        for (Field field : BlockListener.class.getFields()) {
            if (field.getType() == class_17.class && field.getName().endsWith(suffix)) {
                fields.add(field);
            }
        }
        return fields;
    }

    void place(class_17 block, int x, int y, int z) {
        world.method_229(x, y, z, block.field_1915);
    }

    class_17 blockAt(int x, int y, int z) {
        return class_17.field_1937[world.method_1776(x, y, z)];
    }

    void touch(int x, int y, int z, class_57 entity) {
        blockAt(x, y, z).method_1615(world, x, y, z, entity);
    }

    /** The collision boxes entity meets moving into the cell x, y, z. */
    int collide(class_57 entity, int x, int y, int z) {
        return ExampleHost.collisionBoxes(world, entity, class_25.method_94(x - 0.3D, y, z + 0.2D, x + 0.3D, y + 0.9D, z + 0.8D));
    }

    /**
     * Each block whose name ends with suffix is drawn (its sides rendered, its outline the block)
     * while its own flag in config is on and the group's DISABLE_ALL flag off, and hidden (a zero
     * outline at the origin) otherwise.
     */
    void assertDrawnOnlyWhileFlagsAllow(String suffix, Object config, int count) throws ReflectiveOperationException {
        List<Field> blocks = registered(suffix);
        assertEquals(count, blocks.size());
        Field disableAll = config.getClass().getField("DISABLE_ALL" + suffix + "_RENDERING");
        for (Field field : blocks) {
            class_17 block = (class_17) field.get(null);
            Field flag = config.getClass().getField(field.getName());
            for (boolean[] flags : new boolean[][] {{true, false}, {false, false}, {true, true}}) {
                flag.setBoolean(config, flags[0]);
                disableAll.setBoolean(config, flags[1]);
                boolean drawn = flags[0] && !flags[1];
                assertEquals(drawn, block.method_1618(world, 3, 70, -5, 1), field.getName());
                class_25 outline = block.method_1622(world, 3, 70, -5);
                double[] expected = drawn ? new double[] {3, 70, -5, 4, 71, -4} : new double[6];
                assertArrayEquals(expected, new double[] {outline.minX, outline.minY, outline.minZ, outline.maxX, outline.maxY, outline.maxZ}, field.getName());
            }
            flag.setBoolean(config, true);
        }
    }
}
