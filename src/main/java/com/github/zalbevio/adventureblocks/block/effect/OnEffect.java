/*
 * A block that, when method_1615 receives a non-null entity other than class_77, scans the 5×5×5
 * cube around itself once per value of the shared ModHelper.ModHelperFields.eventCounter, with its
 * own metadata as the guard. In that cube it turns field_1865 and field_1864 blocks into
 * field_1891 and keeps their metadata. It also places field_1892 in empty space above field_1904
 * blocks and calls class_421.method_1403 with true on field_1850 blocks. Rendering follows
 * ON_EFFECT and the global Config switch.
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
import net.minecraft.class_421;
import net.minecraft.class_57;
import net.minecraft.class_77;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class OnEffect extends TemplateBlock {

    public OnEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.ON_EFFECT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.ON_EFFECT) {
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
            // The counter is stored before the scan, so a second contact while the counter is
            // unchanged stops at this check without rescanning.
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                world.method_215(x,y,z, ModHelper.ModHelperFields.eventCounter);

                byte range = 2;
                for (int nx = x - range; nx <= x + range; ++nx) {
                    for (int ny = y - range; ny <= y + range; ++ny) {
                        for (int nz = z - range; nz <= z + range; ++nz) {
                            // Both source ids map to field_1891, and OffEffect turns field_1891
                            // back into field_1864 only. A block that started as field_1865
                            // therefore ends up as field_1864 after passing through both.
                            if (world.method_1776(nx, ny, nz) == class_17.field_1865.field_1915 || world.method_1776(nx, ny, nz) == class_17.field_1864.field_1915) {
                                // The metadata is read first and reapplied after the id change, so
                                // the new block keeps the original value.
                                int meta = world.method_1778(nx, ny, nz);
                                world.method_201(nx, ny, nz, class_17.field_1891.field_1915, meta);
                                world.method_215(nx, ny, nz, meta);
                            }

                            // Only an empty space (id 0) above is filled. Because ny reaches
                            // y + 2, the filled spot can be at y + 3, one layer above the scanned
                            // cube.
                            if (world.method_1776(nx, ny, nz) == class_17.field_1904.field_1915 && world.method_1776(nx, ny + 1, nz) == 0) {
                                world.method_229(nx, ny + 1, nz, class_17.field_1892.field_1915);
                            }

                            if (world.method_1776(nx, ny, nz) == class_17.field_1850.field_1915) {
                                // This passes true on field_1850 blocks, while OffEffect passes
                                // false on field_1851 blocks.
                                class_421.method_1403(true, world, nx, ny, nz);
                            }
                        }
                    }
                }
            }
        }
    }
}
