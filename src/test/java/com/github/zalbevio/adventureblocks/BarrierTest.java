/*
 * Checks the barrier blocks, and the registration as a whole, in the test world the base class
 * provides, by placing blocks, touching them with entities and asking collide for a count that
 * must be 1 where a barrier stops an entity and 0 where it lets it pass. One test covers every
 * registered block; the rest cover barriers whose collision follows a ModHelper flag, barriers
 * that stop only some entity types, the red and gray barriers that turn into each other, the
 * indigo barrier's portal, and render flags. The ModHelper flags are static and shared across
 * tests, which is why the flag test sets each back to true.
 */
package com.github.zalbevio.adventureblocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.zalbevio.adventureblocks.events.init.BlockListener;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_121;
import net.minecraft.class_146;
import net.minecraft.class_151;
import net.minecraft.class_17;
import net.minecraft.class_226;
import net.minecraft.class_313;
import net.minecraft.class_364;
import net.minecraft.class_365;
import net.minecraft.class_451;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.template.block.TemplateSignBlock;
import org.junit.jupiter.api.Test;

class BarrierTest extends ModTestBase {

    @Test
    void startRegistersAllBlocksUnderTheirOwnIds() throws IllegalAccessException {
        // An empty suffix selects every block field in BlockListener, barriers and effects alike,
        // hence 31 below.
        List<Field> fields = registered("");
        Set<Integer> ids = new HashSet<>();
        for (Field field : fields) {
            class_17 block = (class_17) field.get(null);
            assertNotNull(block, field.getName());
            // The block stored in field_1937 at its own field_1915 must be this very instance, not
            // another block sharing the id.
            assertSame(block, class_17.field_1937[block.field_1915], field.getName());
            ids.add(block.field_1915);
            // A block that is not a TemplateBlock is read as a TemplateSignBlock; any other type
            // throws ClassCastException and fails here.
            String identifier = String.valueOf(block instanceof TemplateBlock template ? template.identifier : ((TemplateSignBlock) block).identifier);
            assertEquals("adventureblocks:" + field.getName().toLowerCase(), identifier);
        }
        assertEquals(31, fields.size());
        // The set drops repeats, so this count matching the field count proves the ids differ; two
        // blocks sharing one would leave 30.
        assertEquals(31, ids.size());
    }

    @Test
    void switchableBarriersFollowTheirFlag() throws ReflectiveOperationException {
        // Flag fields are named by string, so renaming one in ModHelper makes getField throw
        // NoSuchFieldException here.
        Map<class_17, String> flags = Map.of(
                BlockListener.AQUA_BARRIER, "isAquaBarrierActive",
                BlockListener.BLUE_BARRIER, "isBlueBarrierActive",
                BlockListener.INDIGO_BARRIER, "isIndigoBarrierActive",
                BlockListener.JADE_BARRIER, "isJadeBarrierActive",
                BlockListener.LIGHT_BLUE_BARRIER, "isLightBlueBarrierActive",
                BlockListener.LIGHT_GRAY_BARRIER, "isLightGrayBarrierActive",
                BlockListener.ORANGE_BARRIER, "isOrangeBarrierActive",
                BlockListener.YELLOW_BARRIER, "isYellowBarrierActive");
        for (Map.Entry<class_17, String> entry : flags.entrySet()) {
            class_17 barrier = entry.getKey();
            place(barrier, 10, 64, 10);
            // For each value, collide must give 1 while the flag is true and 0 once it is false,
            // and method_1573 and method_1576 must return the flag itself.
            for (boolean active : new boolean[] {true, false}) {
                ModHelper.ModHelperFields.class.getField(entry.getValue()).setBoolean(null, active);
                assertEquals(active ? 1 : 0, collide(player, 10, 64, 10), entry.getValue());
                assertEquals(active, barrier.method_1573(world, 10, 64, 10, 0), entry.getValue());
                assertEquals(active, barrier.method_1576(), entry.getValue());
            }
            // Puts the static flag back so later barriers and later tests start with collision on.
            ModHelper.ModHelperFields.class.getField(entry.getValue()).setBoolean(null, true);
        }
    }

    @Test
    void filteringBarriersCollideOnlyWithTheirEntities() {
        class_54 sneaking = new class_54(world);
        sneaking.sneaking = true;
        class_54 burning = new class_54(world);
        burning.field_1647 = 40;
        class_57 monster = new class_146(world);
        class_57 slime = new class_451(world);
        class_57 ghast = new class_364(world);
        class_57 wolf = new class_121(world);
        class_57 chicken = new class_313(world);
        class_57 squid = new class_151(world);
        class_57 sand = new class_226(world, 0, 0, 0, 12);
        class_57 tnt = new class_365(world, 0, 0, 0);
        // Every entity meets every barrier, so each list below also fixes who passes: anything
        // left out must give 0.
        List<class_57> all = List.of(player, sneaking, burning, monster, slime, ghast, wolf, chicken, squid, sand, tnt);
        Map<class_17, List<class_57>> stopped = new LinkedHashMap<>();
        stopped.put(BlockListener.BLACK_BARRIER, List.of(sand, tnt));
        stopped.put(BlockListener.BROWN_BARRIER, List.of(sand, tnt));
        // The lists differ in small ways, e.g. cyan stops all three players, lime stops the plain
        // and burning one but not the sneaking one, and magenta stops all but the burning one.
        stopped.put(BlockListener.CYAN_BARRIER, List.of(player, sneaking, burning));
        stopped.put(BlockListener.GREEN_BARRIER, List.of(monster, slime, ghast));
        stopped.put(BlockListener.LIME_BARRIER, List.of(player, burning));
        stopped.put(BlockListener.MAGENTA_BARRIER, List.of(player, sneaking, monster, slime, ghast, wolf, chicken, squid, sand, tnt));
        stopped.put(BlockListener.PINK_BARRIER, List.of(wolf, chicken, squid));
        stopped.put(BlockListener.PURPLE_BARRIER, List.of(monster, slime, ghast, wolf, chicken, squid, sand, tnt));
        stopped.put(BlockListener.WHITE_BARRIER, List.of(player, sneaking, burning, monster, slime, ghast, wolf, chicken, squid));
        for (Map.Entry<class_17, List<class_57>> entry : stopped.entrySet()) {
            place(entry.getKey(), 10, 64, 10);
            for (int i = 0; i < all.size(); i++) {
                class_57 entity = all.get(i);
                assertEquals(entry.getValue().contains(entity) ? 1 : 0, collide(entity, 10, 64, 10),
                        entry.getKey().getClass().getSimpleName() + ", entity " + i);
            }
        }
    }

    @Test
    void poweredNeighbourChangeTurnsRedBarrierGray() {
        place(BlockListener.RED_BARRIER, 10, 64, 10);
        place(class_17.field_1865, 11, 64, 10);
        // Placing class_17.field_1865 beside the red barrier replaces it with the gray barrier's
        // id.
        assertEquals(BlockListener.GRAY_BARRIER.field_1915, world.method_1776(10, 64, 10));
    }

    @Test
    void grayBarrierNeverCollidesAndTurnsRedWhenUnpowered() {
        place(BlockListener.GRAY_BARRIER, 10, 64, 10);
        // Gray gives 0 even for the player.
        assertEquals(0, collide(player, 10, 64, 10));
        place(class_17.field_1865, 11, 64, 10);
        assertEquals(BlockListener.GRAY_BARRIER.field_1915, world.method_1776(10, 64, 10));
        // The same neighbour leaves it gray; swapping in class_17.field_1864 turns it back to red
        // with metadata 1.
        place(class_17.field_1864, 11, 64, 10);
        assertEquals(BlockListener.RED_BARRIER.field_1915, world.method_1776(10, 64, 10));
        assertEquals(1, world.method_1778(10, 64, 10));
    }

    @Test
    void indigoBarrierPutsAPlayerInsideIntoAPortal() {
        place(BlockListener.INDIGO_BARRIER, 10, 64, 10);
        class_146 monster = new class_146(world);
        // A non-player inside is left alone; only the player gets inPortal set.
        touch(10, 64, 10, monster);
        assertFalse(monster.inPortal);
        touch(10, 64, 10, player);
        assertTrue(player.inPortal);
    }

    @Test
    void barriersAreDrawnOnlyWhileTheirFlagsAllow() throws ReflectiveOperationException {
        // 19 is the number of _BARRIER fields and of per-block flags in RenderBarriersConfig.
        assertDrawnOnlyWhileFlagsAllow("_BARRIER", Config.config.RENDER_BARRIERS_CONFIG, 19);
    }
}
