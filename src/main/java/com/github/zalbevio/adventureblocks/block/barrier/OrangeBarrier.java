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

/**
 * Config decides drawing. ModHelper's isOrangeBarrierActive decides method_1573, method_1576 and
 * the box from method_1624, independently of Config.
 */
public class OrangeBarrier extends TemplateBlock {

    public OrangeBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // The result is true only if global barrier drawing is not disabled and ORANGE_BARRIER is
        // true. The global flag wins.
        if (
            (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING)
            && (true == Config.config.RENDER_BARRIERS_CONFIG.ORANGE_BARRIER)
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
            && (true == Config.config.RENDER_BARRIERS_CONFIG.ORANGE_BARRIER)
        ) {
            // The position plus the offsets forms the box. With field_1922 at 0 and field_1925 at
            // 1, z = 10 spans 10 to 11.
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        } else {
            // A zero-size box at the origin is returned, never null.
            return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        // This delegates to the object method_1779 returns at the given coordinates.
        if (ModHelper.ModHelperFields.isOrangeBarrierActive) {
            return blockView.method_1779(x, y, z).method_905();
        }

        return false;
    }

    public boolean method_1576() {
        if (ModHelper.ModHelperFields.isOrangeBarrierActive) {
            return true;
        }

        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        if (ModHelper.ModHelperFields.isOrangeBarrierActive) {
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        }
        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }
}
