/*
 * Builds a block that is drawn according to config flags and reacts in method_1609 to a
 * neighbouring id. When world.field_180 is false and the id passes its checks, it reads
 * world.method_265 at its own position. It then calls world.method_229 there with
 * BlockListener.GRAY_BARRIER.field_1915 when that reading is true. Control runs method_1609, then
 * method_265, then method_1059, then method_229. A false reading changes nothing.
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

public class RedBarrier extends TemplateBlock {

    public RedBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    /**
     * Client environment only. The arguments are ignored; DISABLE_ALL_BARRIER_RENDERING and
     * RED_BARRIER alone decide the result.
     */
    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (
            (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING)
            && (true == Config.config.RENDER_BARRIERS_CONFIG.RED_BARRIER)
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
            && (true == Config.config.RENDER_BARRIERS_CONFIG.RED_BARRIER)
        ) {
            // Block coordinates plus the six field_19xx offsets. The else branch yields six zeros.
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        } else {
            return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    /**
     * Does nothing for false. For true it passes this block's own coordinates, so the call always
     * targets the position this block occupies.
     */
    public void method_1059(class_18 world, int x, int y, int z, boolean hasRedstonePower) {
        if (hasRedstonePower) {
            world.method_229(x, y, z, BlockListener.GRAY_BARRIER.field_1915);
        }
    }

    @Override
    public void method_1609(class_18 world, int x, int y, int z, int id) {
        // Order matters. When world.field_180 is true nothing else is evaluated. id > 0 is checked
        // before indexing class_17.field_1937, so ids of 0 or below never reach the array and
        // cannot throw ArrayIndexOutOfBoundsException. Only then is method_1569 called on the
        // entry.
        if (!world.field_180 && id > 0 && class_17.field_1937[id].method_1569()) {
            boolean hasRedstonePower = world.method_265(x, y, z);
            this.method_1059(world, x, y, z, hasRedstonePower);
        }

    }
}
