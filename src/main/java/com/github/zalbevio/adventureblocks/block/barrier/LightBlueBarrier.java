/*
 * Builds a block with two separate switches. Config flags decide whether it is drawn and which
 * class_25 method_1622 returns. The shared static
 * ModHelper.ModHelperFields.isLightBlueBarrierActive decides what method_1573, method_1576 and
 * method_1624 return. Nothing here writes that flag, so every LightBlueBarrier reads its current
 * value on each call. When a switch is off, the class_25 methods return one built from six zeros
 * rather than null.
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

public class LightBlueBarrier extends TemplateBlock {

    public LightBlueBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    /**
     * Marked for the client environment only. The position and side arguments are ignored: the
     * result depends only on the two config flags.
     */
    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // DISABLE_ALL_BARRIER_RENDERING overrides the per-color flag. With it true, the result is
        // false even when LIGHT_BLUE_BARRIER is true.
        if (
            (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING)
            && (true == Config.config.RENDER_BARRIERS_CONFIG.LIGHT_BLUE_BARRIER)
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
            && (true == Config.config.RENDER_BARRIERS_CONFIG.LIGHT_BLUE_BARRIER)
        ) {
            // Offsets the block position by the six field_19xx values. For x = 10 the first and
            // fourth arguments are 10 + field_1920 and 10 + field_1923.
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
        // Only while the flag is set does the answer come from whatever class_14 reports at the
        // same position; otherwise blockView is not touched.
        if (ModHelper.ModHelperFields.isLightBlueBarrierActive) {
            return blockView.method_1779(x, y, z).method_905();
        }

        return false;
    }

    public boolean method_1576() {
        if (ModHelper.ModHelperFields.isLightBlueBarrierActive) {
            return true;
        }

        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        // Reads the same flag as method_1573 and method_1576, so flipping it changes all three
        // answers together.
        if (ModHelper.ModHelperFields.isLightBlueBarrierActive) {
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        }
        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }
}
