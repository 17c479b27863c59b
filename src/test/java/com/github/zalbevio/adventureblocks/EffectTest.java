/*
 * Checks each effect block by placing it, touching it with an entity through the inherited touch
 * helper or using it with method_1608, then reading block ids, metadata, spawned entities,
 * particles, sounds, the spawn point and HUD fields. Several blocks act once per value of
 * ModHelper's static eventCounter and record that value in their metadata, so a fresh block reads
 * 1 after its first touch; for pile, world and the indigo barrier the tests show further touches
 * do nothing until the counter moves. The particle and surround tests also switch the world
 * between local and remote and the loader between client and server, restoring the client
 * environment in a finally block.
 */
package com.github.zalbevio.adventureblocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.zalbevio.adventureblocks.events.init.BlockListener;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_121;
import net.minecraft.class_124;
import net.minecraft.class_127;
import net.minecraft.class_146;
import net.minecraft.class_151;
import net.minecraft.class_153;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_226;
import net.minecraft.class_31;
import net.minecraft.class_311;
import net.minecraft.class_313;
import net.minecraft.class_365;
import net.minecraft.class_451;
import net.minecraft.class_77;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;

class EffectTest extends ModTestBase {

    @Test
    void healSetsEachTypeToItsFullHealth() {
        place(BlockListener.HEAL_EFFECT, 10, 64, 10);
        class_121 tamedWolf = new class_121(world);
        tamedWolf.tamed = true;
        class_451 slime = new class_451(world);
        slime.size = 3;
        // field_1036 is set to 1 before each touch, so each asserted value comes from the block;
        // insertion order keeps the check order fixed. Examples: the tamed wolf must reach 20
        // while an untamed one reaches 8, and the slime of size 3 reaches 9.
        Map<class_127, Integer> fullHealth = new LinkedHashMap<>();
        fullHealth.put(player, 20);
        fullHealth.put(new class_146(world), 20);
        fullHealth.put(new class_311(world), 100);
        fullHealth.put(tamedWolf, 20);
        fullHealth.put(new class_121(world), 8);
        fullHealth.put(new class_313(world), 4);
        fullHealth.put(slime, 9);
        fullHealth.put(new class_151(world), 10);
        for (Map.Entry<class_127, Integer> entry : fullHealth.entrySet()) {
            entry.getKey().field_1036 = 1;
            touch(10, 64, 10, entry.getKey());
            assertEquals(entry.getValue(), entry.getKey().field_1036, entry.getKey().getClass().getSimpleName());
        }
    }

    @Test
    void meltTurnsNearbyIceToWaterAndObsidianToLava() {
        place(BlockListener.MELT_EFFECT, 10, 64, 10);
        // Two field_1868 blocks are placed: 12,66,8, two off on every axis, becomes 9, while
        // 13,64,10, three off along x, ends as 79 rather than 9.
        place(class_17.field_1868, 12, 66, 8);
        place(class_17.field_1890, 8, 64, 10);
        place(class_17.field_1868, 13, 64, 10);
        touch(10, 64, 10, player);
        assertEquals(9, world.method_1776(12, 66, 8));
        assertEquals(11, world.method_1776(8, 64, 10));
        assertEquals(79, world.method_1776(13, 64, 10));
    }

    @Test
    void onLightsTorchesNetherrackAndFurnaces() {
        place(BlockListener.ON_EFFECT, 10, 64, 10);
        // Placed with world.method_201 so metadata can be set; the checks below show the metadata
        // surviving the id change, 3 and 4 for the torches and 2 for the furnace.
        world.method_201(11, 64, 10, class_17.field_1864.field_1915, 3);
        world.method_201(12, 64, 10, class_17.field_1865.field_1915, 4);
        place(class_17.field_1904, 10, 63, 11);
        world.method_201(9, 64, 10, class_17.field_1850.field_1915, 2);
        touch(10, 64, 10, player);
        assertEquals(List.of(50, 3, 50, 4), List.of(world.method_1776(11, 64, 10), world.method_1778(11, 64, 10),
                world.method_1776(12, 64, 10), world.method_1778(12, 64, 10)));
        // The block above the one placed at 10,63,11 becomes 51.
        assertEquals(51, world.method_1776(10, 64, 11));
        assertEquals(List.of(62, 2), List.of(world.method_1776(9, 64, 10), world.method_1778(9, 64, 10)));
    }

    @Test
    void onLightsFireOnlyOverAir() {
        place(BlockListener.ON_EFFECT, 10, 64, 10);
        place(class_17.field_1904, 9, 63, 9);
        place(class_17.field_1948, 9, 64, 9);
        touch(10, 64, 10, player);
        // 9,64,9 is already taken, so it stays 4 though the block beneath matches the one that got
        // 51 in the test above.
        assertEquals(4, world.method_1776(9, 64, 9));
    }

    @Test
    void offPutsOutTorchesFireAndFurnaces() {
        place(BlockListener.OFF_EFFECT, 10, 64, 10);
        world.method_201(11, 64, 10, class_17.field_1891.field_1915, 2);
        place(class_17.field_1892, 10, 65, 10);
        world.method_201(9, 64, 10, class_17.field_1851.field_1915, 5);
        touch(10, 64, 10, player);
        // Ids change but metadata 2 and 5 stay; the block above the effect at 10,65,10 becomes 0.
        assertEquals(List.of(75, 2), List.of(world.method_1776(11, 64, 10), world.method_1778(11, 64, 10)));
        assertEquals(0, world.method_1776(10, 65, 10));
        assertEquals(List.of(61, 5), List.of(world.method_1776(9, 64, 10), world.method_1778(9, 64, 10)));
    }

    @Test
    void openLetsEveryoneThroughOrangeBarriers() {
        place(BlockListener.OPEN_EFFECT, 10, 64, 10);
        place(BlockListener.ORANGE_BARRIER, 20, 64, 20);
        // Any entity may trigger it, here a class_226; the orange barrier ten blocks off on x and
        // z then no longer stops the player, since the flag is shared static state.
        touch(10, 64, 10, new class_226(world, 0, 0, 0, 12));
        assertEquals(0, collide(player, 20, 64, 20));
    }

    @Test
    void particleSpawnsItsKindAndUseStepsIt() {
        place(BlockListener.PARTICLE_EFFECT, 10, 64, 10);
        // The HUD assertions read this instance's field_2820, so the block's use must reach it.
        Minecraft minecraft = new Minecraft();
        assertTrue(blockAt(10, 64, 10).method_1608(world, 10, 64, 10, player));
        // One use steps metadata from 0 to 1 and writes Particle: smoke to the overlay for 40
        // ticks, in the fields InGameHudAccessor writes.
        assertEquals(1, world.method_1778(10, 64, 10));
        assertEquals("Particle: smoke", minecraft.field_2820.field_2549);
        assertEquals(40, minecraft.field_2820.field_2550);
        // A fixed seed makes the number of spawning touches repeatable; between 1 and 39 of 200
        // touches may spawn, so spawning is left to chance.
        world.field_214 = new Random(7);
        for (int i = 0; i < 200; i++) {
            touch(10, 64, 10, player);
        }
        assertTrue(world.particles.size() > 0 && world.particles.size() < 40, "touches that spawned: " + world.particles.size());
        for (class_18.Particle particle : world.particles) {
            assertEquals("smoke", particle.name());
            // Each particle must lie in the block's unit cube, e.g. x from 10 up to but not
            // including 11.
            assertTrue(particle.x() >= 10 && particle.x() < 11 && particle.y() >= 64 && particle.y() < 65 && particle.z() >= 10 && particle.z() < 11);
        }
    }

    @Test
    void surroundSpawnsARingOfEight() {
        place(BlockListener.SURROUND_EFFECT, 10, 64, 10);
        Minecraft minecraft = new Minecraft();
        assertTrue(blockAt(10, 64, 10).method_1608(world, 10, 64, 10, player));
        assertEquals("Particle: smoke", minecraft.field_2820.field_2549);
        world.field_214 = new Random(7);
        for (int i = 0; i < 200; i++) {
            touch(10, 64, 10, player);
        }
        // Touches spawn whole rings of eight, all at height 64.5 and between 1.4 and 1.51 from the
        // centre 10.5,10.5 in the x-z plane.
        assertTrue(world.particles.size() > 0 && world.particles.size() % 8 == 0, "particles: " + world.particles.size());
        for (class_18.Particle particle : world.particles) {
            double distance = Math.hypot(particle.x() - 10.5, particle.z() - 10.5);
            assertEquals("smoke", particle.name());
            assertEquals(64.5, particle.y());
            assertTrue(distance > 1.4 && distance < 1.51, "distance " + distance);
        }
    }

    @Test
    void particleAndSurroundWrapAndShowNothingOnARemoteWorldOrAServer() {
        for (class_17 block : List.of(BlockListener.PARTICLE_EFFECT, BlockListener.SURROUND_EFFECT)) {
            world.field_180 = false;
            // Metadata 15 on a local world wraps to 0 on use, shown as bubble/nothing.
            world.method_201(10, 64, 10, block.field_1915, 15);
            Minecraft minecraft = new Minecraft();
            block.method_1608(world, 10, 64, 10, player);
            assertEquals(0, world.method_1778(10, 64, 10));
            assertEquals("Particle: bubble/nothing", minecraft.field_2820.field_2549);
            minecraft = new Minecraft();
            world.field_180 = true;
            // On a remote world, field_180 true, the metadata still steps, here to 1, but the HUD
            // keeps empty text and 0 ticks.
            block.method_1608(world, 10, 64, 10, player);
            assertEquals(1, world.method_1778(10, 64, 10));
            assertEquals("", minecraft.field_2820.field_2549);
            assertEquals(0, minecraft.field_2820.field_2550);
            // A dedicated server: the world is not remote, and the game instance is no Minecraft.
            world.field_180 = false;
            // Restored to client in finally so a failed assertion cannot leave later tests on the
            // server side.
            FabricLoaderImpl.INSTANCE.setEnvironmentType(EnvType.SERVER);
            FabricLoaderImpl.INSTANCE.setGameInstance(new Object());
            try {
                assertTrue(block.method_1608(world, 10, 64, 10, player));
            } finally {
                FabricLoaderImpl.INSTANCE.setEnvironmentType(EnvType.CLIENT);
            }
            // Use still returns true and steps metadata from 1 to 2 on the server.
            assertEquals(2, world.method_1778(10, 64, 10));
        }
    }

    @Test
    void pileDropsSandInSandyBiomesAndCobblestoneElsewhere() {
        // Biomes are set per x,z column: 10,10 gets class_153.field_882 and 20,20 a new class_153,
        // giving ids 12 and 4.
        world.method_1781().setBiome(10, 10, class_153.field_882);
        world.method_1781().setBiome(20, 20, new class_153());
        place(BlockListener.PILE_EFFECT, 10, 64, 10);
        place(BlockListener.PILE_EFFECT, 20, 64, 20);
        touch(10, 64, 10, player);
        touch(20, 64, 20, player);
        class_226 sand = (class_226) world.entities.get(0);
        // entities keeps spawn order, so index 0 comes from the first touch; it appears at y 128,
        // centred over the block's column.
        assertEquals(List.of(10.5, 128.0, 10.5, 12.0), List.of(sand.x, sand.y, sand.z, (double) sand.blockId));
        assertEquals(4, ((class_226) world.entities.get(1)).blockId);
    }

    @Test
    void pileWithoutABiomeDropsCobblestone() {
        place(BlockListener.PILE_EFFECT, 10, 64, 10);
        touch(10, 64, 10, player);
        // With no biome set the column falls back to id 4.
        assertEquals(4, ((class_226) world.entities.get(0)).blockId);
    }

    @Test
    void signOpensTheEditorForItsSignAndDropsItself() {
        place(BlockListener.SIGN_EFFECT, 10, 64, 10);
        touch(10, 64, 10, player);
        // editedSign must be the very object method_1777 returns at the block's position, and
        // method_1601 must give the block's own id.
        assertSame(world.method_1777(10, 64, 10), player.editedSign);
        assertTrue(player.editedSign != null);
        assertEquals(BlockListener.SIGN_EFFECT.field_1915, BlockListener.SIGN_EFFECT.method_1601(0, new Random()));
    }

    @Test
    void swordFillsAnEmptyHand() {
        place(BlockListener.SWORD_EFFECT, 10, 64, 10);
        // field_747 picks slot 4, and the single item must land in main[4].
        player.field_519.field_747 = 4;
        touch(10, 64, 10, player);
        class_31 stack = player.field_519.main[4];
        assertSame(class_124.field_380, stack.item);
        assertEquals(1, stack.count);
    }

    @Test
    void swordLeavesAHeldItemAlone() {
        place(BlockListener.SWORD_EFFECT, 10, 64, 10);
        class_31 held = new class_31(class_124.field_380, 5);
        player.field_519.method_950(0, held);
        touch(10, 64, 10, player);
        // The held stack must be the same object afterwards, neither replaced nor copied.
        assertSame(held, player.field_519.method_675());
    }

    @Test
    void trapSwapsWaterAndLavaPrimesTntAndPlaysNotes() {
        place(BlockListener.TRAP_EFFECT, 10, 64, 10);
        world.method_201(11, 64, 10, class_17.field_1823.field_1915, 3);
        world.method_201(9, 64, 10, class_17.field_1825.field_1915, 2);
        place(class_17.field_1887, 10, 65, 10);
        place(class_17.field_1839, 12, 64, 12);
        touch(10, 64, 10, player);
        // Ids swap while metadata 3 and 2 stay; the block at 10,65,10 is removed and a class_365
        // appears centred in its space at 10.5,65.5,10.5.
        assertEquals(List.of(11, 3), List.of(world.method_1776(11, 64, 10), world.method_1778(11, 64, 10)));
        assertEquals(List.of(9, 2), List.of(world.method_1776(9, 64, 10), world.method_1778(9, 64, 10)));
        assertEquals(0, world.method_1776(10, 65, 10));
        class_365 tnt = (class_365) world.entities.get(0);
        assertEquals(List.of(10.5, 65.5, 10.5), List.of(tnt.x, tnt.y, tnt.z));
        // Sounds are recorded in order: the fuse, then a note for the block at 12,64,12.
        assertEquals(List.of("random.fuse", "note.harp"), world.sounds);
    }

    @Test
    void trapPlaysNoNotesOnARemoteWorld() {
        world.field_180 = true;
        place(BlockListener.TRAP_EFFECT, 10, 64, 10);
        place(class_17.field_1839, 12, 64, 12);
        touch(10, 64, 10, player);
        // Nothing sits above this block, so the only expected sound is the note, and on a remote
        // world even that is not played.
        assertEquals(List.of(), world.sounds);
    }

    @Test
    void worldSetsTheSpawnPointToTheBlock() {
        // A negative z checks the coordinates are stored as given.
        place(BlockListener.WORLD_EFFECT, 10, 64, -3);
        touch(10, 64, -3, player);
        assertEquals(List.of(10, 64, -3), List.of(world.method_262().spawnX, world.method_262().spawnY, world.method_262().spawnZ));
    }

    @Test
    void onceBlocksActOncePerCounterValue() {
        for (class_17 block : List.of(BlockListener.MELT_EFFECT, BlockListener.ON_EFFECT, BlockListener.OFF_EFFECT,
                BlockListener.SIGN_EFFECT, BlockListener.SWORD_EFFECT, BlockListener.TRAP_EFFECT)) {
            place(block, 40, 64, 40);
            touch(40, 64, 40, player);
            // Touching a fresh block records counter 1 in its metadata.
            assertEquals(1, world.method_1778(40, 64, 40), block.getClass().getSimpleName());
        }
        place(BlockListener.PILE_EFFECT, 10, 64, 10);
        place(BlockListener.WORLD_EFFECT, 20, 64, 20);
        place(BlockListener.INDIGO_BARRIER, 30, 64, 30);
        // For counter values 1 and 2, the first round of touches makes all three act and the
        // second, with the counter unchanged, makes none act. Spawn is reset to 0,0,0 with
        // method_5 and inPortal cleared before each round so a repeat would show.
        for (int counter = 1; counter <= 2; counter++) {
            ModHelper.ModHelperFields.eventCounter = counter;
            world.method_262().method_5(0, 0, 0);
            player.inPortal = false;
            touch(10, 64, 10, player);
            touch(20, 64, 20, player);
            touch(30, 64, 30, player);
            // Only the pile adds an entity, one per counter value, so after counter 2 there are
            // two.
            assertEquals(counter, world.entities.size());
            assertEquals(20, world.method_262().spawnX);
            assertTrue(player.inPortal);
            world.method_262().method_5(0, 0, 0);
            player.inPortal = false;
            touch(10, 64, 10, player);
            touch(20, 64, 20, player);
            touch(30, 64, 30, player);
            assertEquals(counter, world.entities.size());
            assertEquals(0, world.method_262().spawnX);
            assertFalse(player.inPortal);
        }
    }

    @Test
    void nullAndParticleEntitiesTriggerNothing() throws IllegalAccessException {
        class_77 particle = new class_77(world);
        for (Field field : registered("_EFFECT")) {
            class_17 block = (class_17) field.get(null);
            place(block, 10, 64, 10);
            for (int i = 0; i < 100; i++) {
                // 100 touches each by null and by a class_77 entity must leave metadata at 0,
                // spawn, show or play nothing and keep the static orange flag true.
                block.method_1615(world, 10, 64, 10, null);
                block.method_1615(world, 10, 64, 10, particle);
            }
            assertEquals(0, world.method_1778(10, 64, 10), field.getName());
            assertTrue(world.entities.isEmpty() && world.particles.isEmpty() && world.sounds.isEmpty(), field.getName());
            assertTrue(ModHelper.ModHelperFields.isOrangeBarrierActive, field.getName());
        }
    }

    @Test
    void playerOnlyBlocksIgnoreOtherEntities() {
        class_146 monster = new class_146(world);
        for (class_17 block : List.of(BlockListener.SIGN_EFFECT, BlockListener.SWORD_EFFECT, BlockListener.WORLD_EFFECT, BlockListener.INDIGO_BARRIER)) {
            place(block, 10, 64, 10);
            touch(10, 64, 10, monster);
            // A monster touch leaves metadata at 0 for these blocks, and the indigo barrier gives
            // it no portal.
            assertEquals(0, world.method_1778(10, 64, 10), block.getClass().getSimpleName());
        }
        assertFalse(monster.inPortal);
    }

    @Test
    void effectsAreDrawnOnlyWhileTheirFlagsAllow() throws ReflectiveOperationException {
        // 12 is the number of _EFFECT fields and of per-block flags in RenderEffectsConfig.
        assertDrawnOnlyWhileFlagsAllow("_EFFECT", Config.config.RENDER_EFFECTS_CONFIG, 12);
    }
}
