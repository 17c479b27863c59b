package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.ModHelper;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_136;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_31;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * Trigger block that gives one class_124.field_380 item to a touching class_54.
 */
public class SwordEffect extends TemplateBlock {
    public SwordEffect(Identifier identifier, class_15 material) {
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.SWORD_EFFECT) {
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.SWORD_EFFECT) {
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
        // Limited to class_54, because the handler reads that type's field_519 inventory.
        if((null != entity) && (entity instanceof class_54)) {
            int lastEventState = world.method_1778(x, y, z);
            // The block fires once per eventCounter value, and the value is stored before the item
            // is given.
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);

                class_136 currentInventory = ((class_54) entity).field_519;
                // The item is given only when method_675 returns null, so an item already there is
                // never replaced.
                if (null == currentInventory.method_675()) {
                    // It goes into slot field_747 of the same inventory, with a stack count of 1.
                    currentInventory.method_950(currentInventory.field_747, new class_31(class_124.field_380, 1));
                }
            }
        }
    }
}
