/*
 * Block whose method_1573 and method_1576 always return false and whose method_1624 always returns
 * the all-zero value, while the client-only method_1618 and method_1622 follow render settings in
 * Config. method_1609 screens the given id, reads world.method_265 and hands the negated result to
 * method_1059. method_1059 then puts BlockListener.RED_BARRIER at this position.
 */
package com.github.zalbevio.adventureblocks.block.barrier;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.events.init.BlockListener;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * This block (gray barrier) is not solid on its own. When a neighbouring redstone source changes,
 *  it may be replaced with a red barrier depending on its redstone power state.
 */
public class GrayBarrier extends TemplateBlock {

    public GrayBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // True only when DISABLE_ALL_BARRIER_RENDERING is off and GRAY_BARRIER is on.
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.GRAY_BARRIER) {
            return true;
        }

        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.GRAY_BARRIER) {
            // At x 3 with field_1920 at 0 and field_1923 at 1, the x values are 3.0 and 4.0.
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
        return false;
    }

    @Override
    public boolean method_1576() {
        return false;
    }

    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        // Unlike the rendering bounds above, this ignores every setting and the position.
        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    /**
     * All below methods handle replacing a gray barrier with a red barrier
     *  based on its redstone power state.
     */
    public void method_1059(class_18 world, int x, int y, int z, boolean hasRedstonePower) {
        // Only a true argument acts; false leaves the gray barrier in place.
        if (hasRedstonePower) {
            // Replaces the block here with the id in RED_BARRIER.field_1915, so the method_215
            // call that follows applies 1 to the newly placed block.
            world.method_229(x, y, z, BlockListener.RED_BARRIER.field_1915);
            world.method_215(x, y, z, 1);
        }
    }

    public void method_1609(class_18 world, int x, int y, int z, int id) {
        // Skipped when world.field_180 is true, when id is zero or negative, or when method_1569
        // on class_17.field_1937[id] is false; the id test keeps index 0 from being read.
        if (!world.field_180 && id > 0 && class_17.field_1937[id].method_1569()) {
            boolean hasRedstonePower = world.method_265(x, y, z);
            // hasRedstonePower receives the negation, so the swap happens only when
            // world.method_265 returns false.
            method_1059(world, x, y, z, !hasRedstonePower);
        }
    }
}
