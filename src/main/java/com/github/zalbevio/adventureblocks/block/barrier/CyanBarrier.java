/*
 * Block whose method_1562 adds a collision entry only when the shared static
 * ZastavkaHelper.collisionEntity is a class_54, while the client-only method_1618 and method_1622
 * follow render settings in Config. That field is read at call time and is set nowhere here.
 */
package com.github.zalbevio.adventureblocks.block.barrier;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.zastavkaapi.ZastavkaHelper;

import java.util.ArrayList;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_54;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * Cyan Barrier
 *
 *  Functions the same as most other barriers but will only block
 *  player entities (class_54).
 */
public class CyanBarrier extends TemplateBlock {

    public CyanBarrier(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // DISABLE_ALL_BARRIER_RENDERING must be off and CYAN_BARRIER on; the global setting
        // overrides the other.
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.CYAN_BARRIER) {
            return true;
        }

        return false;
    }

    @Environment(EnvType.CLIENT)
    @Override
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (false == Config.config.RENDER_BARRIERS_CONFIG.DISABLE_ALL_BARRIER_RENDERING &&
                true == Config.config.RENDER_BARRIERS_CONFIG.CYAN_BARRIER) {
            // At z -2 with field_1922 at 0 and field_1925 at 1, the z values are -2.0 and -1.0.
            return class_25.method_94(x + this.field_1920, y + this.field_1921, z + this.field_1922, x + this.field_1923, y + this.field_1924, z + this.field_1925);
        }

        return class_25.method_94(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
    }

    @Override
    public boolean method_1623() {
        return false;
    }

    @Override
    public void method_1562(class_18 world, int x, int y, int z, class_25 bb, ArrayList bbs) {
        // method_1624 is inherited; a null result skips the add.
        class_25 aabb = this.method_1624(world, x, y, z);
        if (aabb != null && bb.method_90(aabb)) {
            // A null collisionEntity fails instanceof, so nothing is added for it.
            if (ZastavkaHelper.collisionEntity instanceof class_54) {
                bbs.add(aabb);
            }
        }
    }
}
