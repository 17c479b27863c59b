/*
 * Creates the mod's nineteen barrier blocks and twelve effect blocks when StationAPI's block
 * registry event fires, and keeps each in a public static field. Every block is built from an
 * identifier in the adventureblocks namespace and the same class_15.field_983, and nothing else is
 * done with it here, yet the tests expect each one to be found afterwards in class_17.field_1937
 * under its own field_1915. The fields hold null until registerBlocks has run, so reading them any
 * earlier gives null.
 */
package com.github.zalbevio.adventureblocks.events.init;

import com.github.zalbevio.adventureblocks.block.barrier.AquaBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.BlackBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.BlueBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.BrownBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.CyanBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.GrayBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.GreenBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.IndigoBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.JadeBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.LightBlueBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.LightGrayBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.LimeBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.MagentaBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.OrangeBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.PinkBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.PurpleBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.RedBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.WhiteBarrier;
import com.github.zalbevio.adventureblocks.block.barrier.YellowBarrier;
import com.github.zalbevio.adventureblocks.block.effect.HealEffect;
import com.github.zalbevio.adventureblocks.block.effect.MeltEffect;
import com.github.zalbevio.adventureblocks.block.effect.OffEffect;
import com.github.zalbevio.adventureblocks.block.effect.OnEffect;
import com.github.zalbevio.adventureblocks.block.effect.OpenEffect;
import com.github.zalbevio.adventureblocks.block.effect.ParticleEffect;
import com.github.zalbevio.adventureblocks.block.effect.PileEffect;
import com.github.zalbevio.adventureblocks.block.effect.SignEffect;
import com.github.zalbevio.adventureblocks.block.effect.SurroundEffect;
import com.github.zalbevio.adventureblocks.block.effect.SwordEffect;
import com.github.zalbevio.adventureblocks.block.effect.TrapEffect;
import com.github.zalbevio.adventureblocks.block.effect.WorldEffect;

import net.mine_diver.unsafeevents.listener.EventListener;
import net.minecraft.class_15;
import net.minecraft.class_17;
import net.modificationstation.stationapi.api.event.registry.BlockRegistryEvent;
import net.modificationstation.stationapi.api.util.Identifier;
import net.modificationstation.stationapi.api.util.Namespace;

/**
 * The mod's start: StationAPI's event bus calls this listener, named by the
 * "stationapi:event_bus" entrypoint, when blocks are registered.
 */
public class BlockListener {

    /**
     * Prefix of every identifier below; the tests expect each block's identifier to read
     * adventureblocks: followed by its field name in lower case, so a field and its path string
     * must be renamed together.
     */
    public static final Namespace NAMESPACE = Namespace.of("adventureblocks");

    /**
     * Assigned only in registerBlocks. The barrier tests select these fields by the _BARRIER name
     * suffix, so a new barrier field must keep it, and its path must be the lowercased name, e.g.
     * LIGHT_BLUE_BARRIER and light_blue_barrier.
     */
    public static class_17 AQUA_BARRIER;
    public static class_17 BLACK_BARRIER;
    public static class_17 BLUE_BARRIER;
    public static class_17 BROWN_BARRIER;
    public static class_17 CYAN_BARRIER;
    public static class_17 GRAY_BARRIER;
    public static class_17 GREEN_BARRIER;
    public static class_17 INDIGO_BARRIER;
    public static class_17 JADE_BARRIER;
    public static class_17 LIGHT_BLUE_BARRIER;
    public static class_17 LIGHT_GRAY_BARRIER;
    public static class_17 LIME_BARRIER;
    public static class_17 MAGENTA_BARRIER;
    public static class_17 ORANGE_BARRIER;
    public static class_17 PINK_BARRIER;
    public static class_17 PURPLE_BARRIER;
    public static class_17 RED_BARRIER;
    public static class_17 WHITE_BARRIER;
    public static class_17 YELLOW_BARRIER;
    /**
     * The effect tests select these twelve fields by the _EFFECT name suffix; the full set of
     * fields here must stay at 31, each with its own field_1915.
     */
    public static class_17 HEAL_EFFECT;
    public static class_17 MELT_EFFECT;
    public static class_17 OFF_EFFECT;
    public static class_17 ON_EFFECT;
    public static class_17 OPEN_EFFECT;
    public static class_17 PARTICLE_EFFECT;
    public static class_17 PILE_EFFECT;
    public static class_17 SIGN_EFFECT;
    public static class_17 SURROUND_EFFECT;
    public static class_17 SWORD_EFFECT;
    public static class_17 TRAP_EFFECT;
    public static class_17 WORLD_EFFECT;

    @EventListener
    public void registerBlocks(BlockRegistryEvent event) {
        // Every block, barrier or effect, takes the same class_15.field_983; only the class and
        // the identifier path differ between lines.
        AQUA_BARRIER = new AquaBarrier(Identifier.of(NAMESPACE, "aqua_barrier"), class_15.field_983);
        BLACK_BARRIER = new BlackBarrier(Identifier.of(NAMESPACE, "black_barrier"), class_15.field_983);
        BLUE_BARRIER = new BlueBarrier(Identifier.of(NAMESPACE, "blue_barrier"), class_15.field_983);
        BROWN_BARRIER = new BrownBarrier(Identifier.of(NAMESPACE, "brown_barrier"), class_15.field_983);
        CYAN_BARRIER = new CyanBarrier(Identifier.of(NAMESPACE, "cyan_barrier"), class_15.field_983);
        // Gray and red barriers turn into each other in the world when a neighbour block changes,
        // so both have to be built for either to work once placed.
        GRAY_BARRIER = new GrayBarrier(Identifier.of(NAMESPACE, "gray_barrier"), class_15.field_983);
        GREEN_BARRIER = new GreenBarrier(Identifier.of(NAMESPACE, "green_barrier"), class_15.field_983);
        INDIGO_BARRIER = new IndigoBarrier(Identifier.of(NAMESPACE, "indigo_barrier"), class_15.field_983);
        JADE_BARRIER = new JadeBarrier(Identifier.of(NAMESPACE, "jade_barrier"), class_15.field_983);
        LIGHT_BLUE_BARRIER = new LightBlueBarrier(Identifier.of(NAMESPACE, "light_blue_barrier"), class_15.field_983);
        LIGHT_GRAY_BARRIER = new LightGrayBarrier(Identifier.of(NAMESPACE, "light_gray_barrier"), class_15.field_983);
        LIME_BARRIER = new LimeBarrier(Identifier.of(NAMESPACE, "lime_barrier"), class_15.field_983);
        MAGENTA_BARRIER = new MagentaBarrier(Identifier.of(NAMESPACE, "magenta_barrier"), class_15.field_983);
        // Its collision follows ModHelper's isOrangeBarrierActive, so one touch of the open effect
        // lets entities pass every orange barrier at once.
        ORANGE_BARRIER = new OrangeBarrier(Identifier.of(NAMESPACE, "orange_barrier"), class_15.field_983);
        PINK_BARRIER = new PinkBarrier(Identifier.of(NAMESPACE, "pink_barrier"), class_15.field_983);
        PURPLE_BARRIER = new PurpleBarrier(Identifier.of(NAMESPACE, "purple_barrier"), class_15.field_983);
        RED_BARRIER = new RedBarrier(Identifier.of(NAMESPACE, "red_barrier"), class_15.field_983);
        WHITE_BARRIER = new WhiteBarrier(Identifier.of(NAMESPACE, "white_barrier"), class_15.field_983);
        YELLOW_BARRIER = new YellowBarrier(Identifier.of(NAMESPACE, "yellow_barrier"), class_15.field_983);
        // Heal raises a touching entity's field_1036 to a value fixed by its type, e.g. 20 for the
        // player and 8 for an untamed wolf.
        HEAL_EFFECT = new HealEffect(Identifier.of(NAMESPACE, "heal_effect"), class_15.field_983);
        MELT_EFFECT = new MeltEffect(Identifier.of(NAMESPACE, "melt_effect"), class_15.field_983);
        OFF_EFFECT = new OffEffect(Identifier.of(NAMESPACE, "off_effect"), class_15.field_983);
        ON_EFFECT = new OnEffect(Identifier.of(NAMESPACE, "on_effect"), class_15.field_983);
        OPEN_EFFECT = new OpenEffect(Identifier.of(NAMESPACE, "open_effect"), class_15.field_983);
        PARTICLE_EFFECT = new ParticleEffect(Identifier.of(NAMESPACE, "particle_effect"), class_15.field_983);
        PILE_EFFECT = new PileEffect(Identifier.of(NAMESPACE, "pile_effect"), class_15.field_983);
        SIGN_EFFECT = new SignEffect(Identifier.of(NAMESPACE, "sign_effect"), class_15.field_983);
        SURROUND_EFFECT = new SurroundEffect(Identifier.of(NAMESPACE, "surround_effect"), class_15.field_983);
        // Touched by a player with an empty hand, it puts one item in the slot field_747 picks; a
        // stack already held is left as it is.
        SWORD_EFFECT = new SwordEffect(Identifier.of(NAMESPACE, "sword_effect"), class_15.field_983);
        TRAP_EFFECT = new TrapEffect(Identifier.of(NAMESPACE, "trap_effect"), class_15.field_983);
        WORLD_EFFECT = new WorldEffect(Identifier.of(NAMESPACE, "world_effect"), class_15.field_983);
    }
}
