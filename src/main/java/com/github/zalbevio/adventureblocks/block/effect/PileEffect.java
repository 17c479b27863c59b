/*
 * Defines an invisible, non-colliding block. When an entity that is not a class_77 touches it, the
 * block drops a falling block from height 128 onto its own column. The block's metadata stores the
 * shared ModHelper event counter value it last acted on, so each counter value triggers at most
 * one drop per block. Whether its faces and outline are drawn depends on two render-effect config
 * flags.
 */
package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.ModHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_153;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_226;
import net.minecraft.class_25;
import net.minecraft.class_57;
import net.minecraft.class_77;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class PileEffect extends TemplateBlock {
    public PileEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    /**
     * Toggles whether the block is solid or not
     * Usually we want solid for a 1x1 tile unless the block is a slab/sub-block
     */
    @Override
    public boolean method_1620() {
        return false;
    }

    /**
     * Toggles whether the block renders in the client
     * Purely visual
     */
    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // Faces are drawn only when effect rendering is not globally disabled and the pile flag is
        // on; both flags are read on every call.
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.PILE_EFFECT) {
            return true;
        }
        return false;
    }

    /**
     * Size of the box shown in the client
     * Empty when effect rendering is turned off
     * Visual
     */
    @Environment(EnvType.CLIENT)
    @Override
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.PILE_EFFECT) {
            // The stored bounds are relative to the block, so adding x, y, z places the outline in
            // world space; for example, bounds 0..1 at (10, 64, -3) give a box from (10, 64, -3)
            // to (11, 65, -2).
            return class_25.method_94(
                    x + field_1920, y + field_1921, z + field_1922,
                    x + field_1923, y + field_1924, z + field_1925
            );
        }
        // When hidden, a zero-size box at the origin is returned rather than null.
        return class_25.method_94(0, 0, 0, 0, 0, 0);
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    @Override
    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        return false;
    }

    /**
     * No collision box
     */
    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        // Returning null gives the block no collision box, so entities pass through it.
        return null;
    }

    /**
     * Triggered when an entity touches the block
     * Dynamic
     */
    @Override
    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
        if((null != entity) && !(entity instanceof class_77)) {
            // Metadata holds the counter value from the last trigger; writing it before spawning
            // means later touches under the same counter do nothing until eventCounter changes.
            int lastEventState = world.method_1778(x, y, z);
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);

                class_153 biome = world.method_1781().method_1787(x, z);
                int blockId = class_17.field_1948.field_1915; // Cobblestone
                // Sand replaces cobblestone only when the column's biome is one of the four
                // listed; a null biome keeps cobblestone.
                if (
                           (null != biome)
                        && ((class_153.field_882 == biome)
                            || (class_153.field_884 == biome)
                            || (class_153.field_879 == biome)
                            || (class_153.field_887 == biome)
                        )
                ) {
                    blockId = class_17.field_1826.field_1915; // Sand
                }

                // The falling block always starts at height 128, centred on the column, whatever
                // the block's own y.
                class_226 fallingBlock = new class_226(world, x + .5F, 128.0, z + .5F, blockId);
                world.method_210(fallingBlock);
            }
        }
    }
}
