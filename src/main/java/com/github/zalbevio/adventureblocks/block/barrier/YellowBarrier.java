/*
 * Builds a block whose client drawing follows config flags. Its method_1573, method_1576 and
 * method_1624 all follow the shared static ModHelper.ModHelperFields.isYellowBarrierActive. The
 * flag is read but never written here, so every YellowBarrier switches together when it changes.
 * With the flag off, method_1624 returns a class_25 built from six zeros, not null. method_1622
 * does the same when rendering is switched off.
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
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class YellowBarrier extends TemplateBlock {

    public YellowBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    /**
     * Only for the client environment. blockView, position and side do not affect the answer.
     */
    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // DISABLE_ALL_BARRIER_RENDERING takes precedence. With it true, YELLOW_BARRIER being true
        // still gives false.
        if (
            (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING)
            && (true == Config.config.RENDER_BARRIERS_CONFIG.YELLOW_BARRIER)
        ) {
            return true;
        }

        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (
            (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING)
            && (true == Config.config.RENDER_BARRIERS_CONFIG.YELLOW_BARRIER)
        ) {
            // For x = 10 the first and fourth bounds are 10 + field_1920 and 10 + field_1923; y
            // and z follow the same pattern.
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        } else {
            return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        // Only when the flag is set does the answer come from what class_14 reports at this
        // position. Otherwise blockView is never queried.
        if (ModHelper.ModHelperFields.isYellowBarrierActive) {
            return blockView.method_1779(x, y, z).method_905();
        }

        return false;
    }

    public boolean method_1576() {
        if (ModHelper.ModHelperFields.isYellowBarrierActive) {
            return true;
        }

        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        // Shares its flag with method_1573 and method_1576, so these three answers always change
        // together.
        if (ModHelper.ModHelperFields.isYellowBarrierActive) {
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        }
        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }
}
