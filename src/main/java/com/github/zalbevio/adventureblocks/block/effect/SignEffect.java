package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.ModHelper;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_14;
import net.minecraft.class_140;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.modificationstation.stationapi.api.template.block.TemplateSignBlock;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * Trigger block that hands this position's class_140 block entity to a touching class_54 through
 * method_489.
 */
public class SignEffect extends TemplateSignBlock {
    public SignEffect(Identifier identifier, class_15 material) {
        // class_140 is the block entity type the touch handler casts the block entity to.
        super(identifier, class_140.class, true);
        this.field_1914 = 0;
        // Full-cube bounds, so the selection box from method_1622 covers the whole block.
        this.method_1578(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.SIGN_EFFECT) {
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
        if(!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.SIGN_EFFECT) {
            return class_25.method_94(
                    x + field_1920, y + field_1921, z + field_1922,
                    x + field_1923, y + field_1924, z + field_1925
            );
        }
        // With rendering off, the selection box shrinks to a zero-size box at the origin instead
        // of being null.
        return class_25.method_94(0, 0, 0, 0, 0, 0);
    }

    @Environment(EnvType.CLIENT)
    @Override
    public int method_1621() {
        return 0;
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
     * Item dropped when the block is destroyed
     */
    @Override
    public int method_1601(int id, Random random) {
        // The block drops itself, because the returned id is this block's own id.
        return this.field_1915;
    }

    /**
     * Triggered when an entity touches the block
     * Dynamic
     */
    @Override
    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
        // Only class_54 entities trigger it, since the call below casts the entity to that type.
        if((null != entity) && (entity instanceof class_54)) {
            int lastEventState = world.method_1778(x, y, z);
            // The block fires once per eventCounter value, recorded in this position's stored
            // value.
            if (ModHelper.ModHelperFields.eventCounter != lastEventState) {
                world.method_215(x, y, z, ModHelper.ModHelperFields.eventCounter);

                class_140 signBlockEntity = (class_140) world.method_1777(x, y, z);
                // Nothing is passed on when the position holds no block entity.
                if(signBlockEntity != null) {
                    ((class_54) entity).method_489(signBlockEntity);
                }
            }
        }
    }
}
