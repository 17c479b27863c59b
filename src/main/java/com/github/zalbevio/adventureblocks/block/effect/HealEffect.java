/*
 * A block whose method_1615 assigns field_1036 on the given entity, picking the value from the
 * entity's runtime type. Its other overrides return fixed false or null results, or, on the
 * client, a flag and a box that depend on two Config render settings. Those Config values are read
 * on every call, and the block keeps no state of its own, so a change to them takes effect the
 * next time these methods run.
 */
package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_121;
import net.minecraft.class_127;
import net.minecraft.class_14;
import net.minecraft.class_146;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_311;
import net.minecraft.class_313;
import net.minecraft.class_451;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class HealEffect extends TemplateBlock {

    public HealEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.HEAL_EFFECT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        // When rendering is enabled, the box is the block's field_1920 to field_1925 values added
        // to its coordinates. For example, at x = 10 with field_1920 = 0 and field_1923 = 1 it
        // spans 10 to 11 on that axis. Otherwise a zero-size box at the origin is returned.
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.HEAL_EFFECT) {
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
        // The type tests run in the order written and the first match wins. class_311 is only
        // tested inside the class_146 branch, and an entity that is a class_127 but matches none
        // of the listed types gets 10.
        if (null != entity && entity instanceof class_127) {
            if (entity instanceof class_146) {
                if (entity instanceof class_311) {
                    ((class_311)entity).field_1036 = 100;
                } else {
                    ((class_146)entity).field_1036 = 20;
                }
            } else if (entity instanceof class_54) {
                ((class_54)entity).field_1036 = 20;
            } else if (entity instanceof class_121) {
                if (((class_121)entity).method_425()) {
                    ((class_121)entity).field_1036 = 20;
                } else {
                    ((class_121)entity).field_1036 = 8;
                }
            } else if (entity instanceof class_313) {
                ((class_313)entity).field_1036 = 4;
            } else if (entity instanceof class_451) {
                // The value grows with the square of method_1632, so size 1 gives 1, size 2 gives
                // 4 and size 4 gives 16.
                int size = ((class_451)entity).method_1632();
                ((class_451)entity).field_1036 = (size * size);
            } else {
                ((class_127)entity).field_1036 = 10;
            }
        }
    }
}
