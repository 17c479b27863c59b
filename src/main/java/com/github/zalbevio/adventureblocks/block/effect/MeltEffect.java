/*
 * A block whose method_1615, given a non-null entity that is not a class_77, swaps two kinds of
 * block id in the 5×5×5 cube centred on itself: field_1868 becomes field_1823 and field_1890
 * becomes field_1825. The block's own metadata is checked against the shared
 * ModHelper.ModHelperFields.eventCounter, so the swap runs once per counter value and later
 * contacts are skipped until the counter changes. Its render flag and box follow the MELT_EFFECT
 * and global Config switches.
 */
package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.ModHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_57;
import net.minecraft.class_77;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class MeltEffect extends TemplateBlock {

    public MeltEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.MELT_EFFECT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.MELT_EFFECT) {
            return class_25.method_94(x + this.field_1920, y + this.field_1921, z + this.field_1922, x + this.field_1923, y + this.field_1924, z + this.field_1925);
        } else {
            return class_25.method_94(0, 0, 0, 0, 0, 0);
        }
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    @Override
    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        return null;
    }

    @Override
    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
        if (null != entity && !(entity instanceof class_77)) {
            int lastEventState = world.method_1778(x, y, z);
            // Writing the counter into this block's metadata before the scan marks the current
            // counter value as handled, so repeated contacts while the value is unchanged do
            // nothing.
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);

                // With range 2 the loops cover x-2 to x+2, y-2 to y+2 and z-2 to z+2, which is 5 ×
                // 5 × 5 = 125 positions, including this block itself.
                byte range = 2;
                for(int nx = x - range; nx <= x + range; ++nx) {
                    for(int ny = y - range; ny <= y + range; ++ny) {
                        for(int nz = z - range; nz <= z + range; ++nz) {
                            if (world.method_1776(nx, ny, nz) == class_17.field_1868.field_1915) {
                                world.method_229(nx, ny, nz, class_17.field_1823.field_1915);
                            }
                            // The id is read again here, so a position changed by the first check
                            // is tested against the second id using its new value.
                            if (world.method_1776(nx, ny, nz) == class_17.field_1890.field_1915) {
                                world.method_229(nx, ny, nz, class_17.field_1825.field_1915);
                            }
                        }
                    }
                }
            }
        }
    }
}
