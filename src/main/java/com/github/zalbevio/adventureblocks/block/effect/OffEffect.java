/*
 * A block that, when method_1615 gets a non-null entity other than class_77, makes three changes
 * across the 5×5×5 cube around it. field_1891 blocks become field_1864 and keep their metadata,
 * field_1892 blocks are set to id 0, and field_1851 blocks are passed to class_421.method_1403
 * with false. It shares ModHelper.ModHelperFields.eventCounter with the other scanning effect
 * blocks and stores the last value it acted on in its own metadata, so each counter value triggers
 * at most one scan per block. Rendering follows the OFF_EFFECT and global Config switches.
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

public class OffEffect extends TemplateBlock {

    public OffEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.OFF_EFFECT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.OFF_EFFECT) {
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
            // Equal values mean this block already ran for the current counter, so nothing happens
            // until the counter moves on. A block whose metadata already equals the counter does
            // not act for that value at all.
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);

                byte range = 2;
                for (int nx = x - range; nx <= x + range; ++nx) {
                    for (int ny = y - range; ny <= y + range; ++ny) {
                        for (int nz = z - range; nz <= z + range; ++nz) {
                            if (world.method_1776(nx, ny, nz) == class_17.field_1891.field_1915) {
                                // The metadata is read before the id change and written back after
                                // it, so the replacement block keeps the old block's metadata.
                                int meta = world.method_1778(nx, ny, nz);
                                world.method_201(nx, ny, nz, class_17.field_1864.field_1915, meta);
                                world.method_215(nx, ny, nz, meta);
                            }
                            // Id 0 is what OnEffect tests for as empty space, so this removes
                            // field_1892 blocks, including ones OnEffect placed within this cube.
                            if (world.method_1776(nx, ny, nz) == class_17.field_1892.field_1915) {
                                world.method_229(nx, ny, nz, 0);
                            }

                            if (world.method_1776(nx, ny, nz) == class_17.field_1851.field_1915) {
                                class_421.method_1403(false, world, nx, ny, nz);
                            }
                        }
                    }
                }
            }
        }
    }
}
