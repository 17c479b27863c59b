/*
 * Block whose method_1573, method_1576 and method_1624 follow the static flag
 * ModHelper.ModHelperFields.isIndigoBarrierActive, and whose client-only method_1618 and
 * method_1622 follow render settings in Config. method_1615 compares the value stored at this
 * position through world.method_1778 with the shared counter
 * ModHelper.ModHelperFields.eventCounter. When they differ, it stores the counter through
 * world.method_215 and calls method_1388 on the entity. Because the stored value then matches,
 * further calls do nothing until the counter changes.
 */
package com.github.zalbevio.adventureblocks.block.barrier;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.ModHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * This block (indigo barrier) reacts once per event counter value when hit by a player.
 */
public class IndigoBarrier extends TemplateBlock {

    public IndigoBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // True only with DISABLE_ALL_BARRIER_RENDERING off and INDIGO_BARRIER on.
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.INDIGO_BARRIER) {
            return true;
        }

        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.INDIGO_BARRIER) {
            // At x 2 with field_1920 at 0 and field_1923 at 1, the x values are 2.0 and 3.0.
            return class_25.method_94(x + this.field_1920, y + this.field_1921, z + this.field_1922, x + this.field_1923, y + this.field_1924, z + this.field_1925);
        }

        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    @Override
    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        if (true == ModHelper.ModHelperFields.isIndigoBarrierActive) {
            // Defers to method_905 on what blockView.method_1779 returns for this position; with
            // the flag off, blockView is not read.
            return blockView.method_1779(x, y, z).method_905();
        }

        return false;
    }

    @Override
    public boolean method_1576() {
        if (true == ModHelper.ModHelperFields.isIndigoBarrierActive) {
            return true;
        }

        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        if (true == ModHelper.ModHelperFields.isIndigoBarrierActive) {
            // Uses the same bounds as method_1622 but is gated by isIndigoBarrierActive, not the
            // render config.
            return class_25.method_94(x + this.field_1920, y + this.field_1921, z + this.field_1922, x + this.field_1923, y + this.field_1924, z + this.field_1925);
        }

        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    /**
     * Handles this barrier being hit by some entity.
     */
    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
        // Null entities and any entity that is not a class_54 leave the world and the entity
        // untouched.
        if (null != entity) {

            if (entity instanceof class_54) {

                int lastEventState = world.method_1778(x, y, z);

                // With the counter at 3 and 2 stored, 3 is written and method_1388 runs; a second
                // call while the counter is still 3 finds them equal and does nothing; once the
                // counter reaches 4, the next call acts again.
                if (ModHelper.ModHelperFields.eventCounter.intValue() != lastEventState) {
                    world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);
                    entity.method_1388();
                }
            }
        }
    }
}
