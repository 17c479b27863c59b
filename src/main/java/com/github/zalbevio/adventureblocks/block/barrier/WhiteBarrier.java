/*
 * Builds a block that is drawn according to config flags. It adds its own class_25 to the caller's
 * list only when the shared static ZastavkaHelper.collisionEntity is a class_127. The entity is
 * read from that field rather than passed in, so method_1562 follows whatever value the field
 * holds at the time of the call.
 */
package com.github.zalbevio.adventureblocks.block.barrier;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.zastavkaapi.ZastavkaHelper;

import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_127;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class WhiteBarrier extends TemplateBlock {

    public WhiteBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    /**
     * Client environment only. The result ignores all arguments and depends on
     * DISABLE_ALL_BARRIER_RENDERING and WHITE_BARRIER.
     */
    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (
            (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING)
            && (true == Config.config.RENDER_BARRIERS_CONFIG.WHITE_BARRIER)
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
            && (true == Config.config.RENDER_BARRIERS_CONFIG.WHITE_BARRIER)
        ) {
            // Block coordinates plus field_1920 to field_1925, or six zeros when rendering is off.
            return class_25.method_94(x + field_1920, y + field_1921, z + field_1922, x + field_1923, y + field_1924, z + field_1925);
        } else {
            return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    @Override
    public void method_1562(class_18 world, int x, int y, int z, class_25 box, ArrayList boxes) {
        // method_1624 is inherited. A null result leaves boxes untouched.
        class_25 blockBox = this.method_1624(world, x, y, z);

        if (null != blockBox) {
            // Both box.method_90 and the type test must pass. A null entity, or any type other
            // than class_127, fails instanceof and adds nothing.
            if ((box.method_90(blockBox))
                    && (ZastavkaHelper.collisionEntity instanceof class_127)
            ) {
                boxes.add(blockBox);
            }
        }
    }
}
