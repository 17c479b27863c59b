/*
 * A block that, on any method_1615 call with a non-null entity other than class_77, sets the
 * shared static flag ModHelper.ModHelperFields.isOrangeBarrierActive to false. Unlike the scanning
 * effect blocks, it has no eventCounter guard, so it writes the flag on every such call, and
 * nothing here sets the flag back to true. Its other overrides return false or null, and on the
 * client its flag and box depend on the OPEN_EFFECT and global Config render settings.
 */
package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.ModHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_57;
import net.minecraft.class_77;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class OpenEffect extends TemplateBlock {

    public OpenEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.OPEN_EFFECT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.OPEN_EFFECT) {
            return class_25.method_94(x + this.field_1920, y + this.field_1921, z + this.field_1922, x + this.field_1923, y + this.field_1924, z + this.field_1925);
        } else {
            // When rendering is off, a zero-size box at the origin is returned rather than null.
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
            // The flag is static and shared, so one contact with any OpenEffect block changes what
            // every reader of the flag sees, not just this block.
            ModHelper.ModHelperFields.isOrangeBarrierActive = false;
        }
    }
}
