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
import net.minecraft.class_365;
import net.minecraft.class_444;
import net.minecraft.class_57;
import net.minecraft.class_77;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * Trigger block that rewrites the cube of blocks around it when something touches it.
 */
public class TrapEffect extends TemplateBlock {
    public TrapEffect(Identifier identifier, class_15 material) {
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.TRAP_EFFECT) {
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.TRAP_EFFECT) {
            return class_25.method_94(
                    x + field_1920, y + field_1921, z + field_1922,
                    x + field_1923, y + field_1924, z + field_1925
            );
        }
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
        return null;
    }

    /**
     * Triggered when an entity touches the block
     * Dynamic
     */
    @Override
    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
        // Any entity except a class_77 can set it off.
        if((null != entity) && !(entity instanceof class_77)) {
            int lastEventState = world.method_1778(x, y, z);
            // The block fires once per eventCounter value, and the value is stored before the area
            // is changed.
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);

                // A radius of 2 spans x-2 to x+2 on each axis, so 5 x 5 x 5 = 125 cells, the
                // trigger itself included.
                final byte radius = 2;

                // Each cell is checked in order: the water and lava swap first, then tnt, then
                // note block. Each check reads the block id again.
                for (int nx = x - radius; (nx <= x + radius); nx++) {
                    for (int ny = y - radius; (ny <= y + radius); ny++) {
                        for (int nz = z - radius; (nz <= z + radius); nz++) {

                            // Replace water, including source blocks, with lava
                            if (world.method_1776(nx, ny, nz) == class_17.field_1823.field_1915) {
                                // Keep the same water level meta data
                                int meta = world.method_1778(nx, ny, nz);
                                // The else-if below is skipped after this write, so a cell turned
                                // to lava is not turned back to water in the same pass.
                                world.method_201(nx, ny, nz, class_17.field_1825.field_1915, meta);
                            } else if (world.method_1776(nx, ny, nz) == class_17.field_1825.field_1915) {
                                // Keep the same lava level meta data
                                int meta = world.method_1778(nx, ny, nz);
                                world.method_201(nx, ny, nz, class_17.field_1823.field_1915, meta);
                            }

                            // Explode tnt, not including fuses
                            if (world.method_1776(nx, ny, nz) == class_17.field_1887.field_1915) {
                                // The tnt block is cleared first, so it does not exist as both a
                                // block and an entity.
                                world.method_201(nx, ny, nz, 0, 0); // Air
                                // The entity is centred in the cell, at +0.5 on each axis.
                                class_365 tntEntity = new class_365(world, nx + .5F, ny + .5F, nz + .5F);
                                world.method_210(tntEntity);
                                world.method_191(tntEntity, "random.fuse", 1.0F, 1.0F);
                            }

                            // Play nearby noteblocks... with enough TNT they will all play at once
                            if (world.method_1776(nx, ny, nz) == class_17.field_1839.field_1915) {
                                // Note blocks are played only when field_180 is false. The cast
                                // expects a class_444 block entity at every matching cell.
                                if (!world.field_180) {
                                    class_444 noteBlockBlockEntity = (class_444) world.method_1777(nx, ny, nz);
                                    noteBlockBlockEntity.method_1477(world, nx, ny, nz);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
