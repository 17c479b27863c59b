/*
 * Builds a block whose client drawing depends on config flags and whose other answers depend on
 * ModHelper.ModHelperFields.isLightGrayBarrierActive. That static flag is shared by every
 * LightGrayBarrier and is only read here. When it is off, method_1573 and method_1576 return false
 * and method_1624 returns a class_25 built from six zeros. The same all-zero result comes from
 * method_1622 when rendering is switched off.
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

public class LightGrayBarrier extends TemplateBlock {

    public LightGrayBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    /**
     * Available only in the client environment. Neither blockView, the coordinates nor side affect
     * the result.
     */
    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // Both conditions must hold: the master DISABLE_ALL_BARRIER_RENDERING must be false and
        // LIGHT_GRAY_BARRIER true. If either fails, the result is false.
        if (
            (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING)
            && (true == Config.config.RENDER_BARRIERS_CONFIG.LIGHT_GRAY_BARRIER)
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
            && (true == Config.config.RENDER_BARRIERS_CONFIG.LIGHT_GRAY_BARRIER)
        ) {
            // Each bound is the block coordinate plus one field_19xx value. For y = 64 the second
            // and fifth arguments are 64 + field_1921 and 64 + field_1924.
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
        // With the flag off, false is returned without querying blockView at all.
        if (ModHelper.ModHelperFields.isLightGrayBarrierActive) {
            return blockView.method_1779(x, y, z).method_905();
        }

        return false;
    }

    public boolean method_1576() {
        if (ModHelper.ModHelperFields.isLightGrayBarrierActive) {
            return true;
        }

        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        // Returns a non-null class_25 in both branches, so callers always get a value.
        if (ModHelper.ModHelperFields.isLightGrayBarrierActive) {
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        }
        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }
}
