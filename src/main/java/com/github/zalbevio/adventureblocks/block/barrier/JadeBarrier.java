/*
 * Block whose client-only method_1618 and method_1622 read render settings from Config, while
 * method_1573, method_1576 and method_1624 read the static flag
 * ModHelper.ModHelperFields.isJadeBarrierActive. The two groups are independent and read their
 * settings fresh on every call.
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

public class JadeBarrier extends TemplateBlock {

    public JadeBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // The global DISABLE_ALL_BARRIER_RENDERING must be off and JADE_BARRIER on; the global
        // setting overrides the other.
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.JADE_BARRIER) {
            return true;
        }

        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.JADE_BARRIER) {
            // Position plus stored bounds; at z 8 with field_1922 at 0 and field_1925 at 1, the z
            // values are 8.0 and 9.0.
            return class_25.method_94(x + this.field_1920, y + this.field_1921, z + this.field_1922, x + this.field_1923, y + this.field_1924, z + this.field_1925);
        }

        // All six values are zero, whatever the position.
        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    @Override
    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        if (true == ModHelper.ModHelperFields.isJadeBarrierActive) {
            // Takes method_905 from what blockView.method_1779 returns at this position; when the
            // flag is off, false is returned without reading blockView.
            return blockView.method_1779(x, y, z).method_905();
        }

        return false;
    }

    @Override
    public boolean method_1576() {
        if (true == ModHelper.ModHelperFields.isJadeBarrierActive) {
            return true;
        }

        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        if (true == ModHelper.ModHelperFields.isJadeBarrierActive) {
            // Same bounds as method_1622 but following isJadeBarrierActive instead of the render
            // config, so the two can differ.
            return class_25.method_94(x + this.field_1920, y + this.field_1921, z + this.field_1922, x + this.field_1923, y + this.field_1924, z + this.field_1925);
        }

        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }
}
