package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.ModHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * Trigger block that, when a class_54 touches it, calls method_5 on the object returned by
 * method_262 at this block's position.
 */
public class WorldEffect extends TemplateBlock {
    public WorldEffect(Identifier identifier, class_15 material) {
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.WORLD_EFFECT) {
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.WORLD_EFFECT) {
            return class_25.method_94(
                    x + field_1920, y + field_1921, z + field_1922,
                    x + field_1923, y + field_1924, z + field_1925
            );
        }
        // With rendering off, the selection box shrinks to a zero-size box at the origin instead
        // of being null.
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
        // Only class_54 entities trigger it; other entities pass through without any effect.
        if((null != entity) && (entity instanceof class_54)) {
            int lastEventState = world.method_1778(x, y, z);
            // The block fires once per eventCounter value and re-arms when the counter changes.
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                // This is stored before the call, so further touches during the same counter value
                // do nothing.
                world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);
                // The call gets this block's own coordinates.
                world.method_262().method_5(x, y, z);
            }
        }
    }
}
