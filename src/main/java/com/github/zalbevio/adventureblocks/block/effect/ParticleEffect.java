/*
 * A block whose metadata, 0 to 15, selects a particle type. method_1608 advances that value by one
 * on each call and, on the client, shows the chosen type as an overlay message. method_1615
 * occasionally spawns one particle of that type at a random point inside the block when given a
 * non-null entity other than class_77. The two switches must stay aligned by case number, because
 * the overlay labels name what method_1615 spawns for the same value. Rendering of the block
 * itself follows the PARTICLE_EFFECT and global Config switches.
 */
package com.github.zalbevio.adventureblocks.block.effect;

import com.github.zalbevio.adventureblocks.Config;
import com.github.zalbevio.adventureblocks.mixin.client.InGameHudAccessor;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_14;
import net.minecraft.class_15;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.minecraft.class_77;
import net.minecraft.client.Minecraft;
import net.modificationstation.stationapi.api.template.block.TemplateBlock;
import net.modificationstation.stationapi.api.util.Identifier;

public class ParticleEffect extends TemplateBlock {

    public ParticleEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    @Override
    public boolean method_1620() {
        return false;
    }

    @Override
    @Environment(EnvType.CLIENT)
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.PARTICLE_EFFECT) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    @Environment(EnvType.CLIENT)
    public class_25 method_1622(class_18 world, int x, int y, int z) {
        // When rendering is on, the box is the block's bound fields added to its coordinates. A
        // block at (5, 64, 5) with bounds 0 to 1 gives a box from (5, 64, 5) to (6, 65, 6). When
        // rendering is off, the box is zero-sized at the origin.
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING && Config.config.RENDER_EFFECTS_CONFIG.PARTICLE_EFFECT) {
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
        // This returns null, while method_1622 always returns a box.
        return null;
    }

    @Override
    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
        // Because of short-circuit evaluation, the nextInt(20) draw only happens after the entity
        // checks pass. It yields 0 with probability 1 in 20, so on average one qualifying call in
        // twenty spawns a particle.
        if (null != entity && !(entity instanceof class_77) && 0 == world.field_214.nextInt(20)) {
            int meta = world.method_1778(x, y, z);
            // Each offset lies in [0, 1), so the particle starts inside the block's unit cube. For
            // example, x = 10 with offsetX 0.25 gives 10.25.
            float offsetX = world.field_214.nextFloat();
            float offsetY = world.field_214.nextFloat();
            float offsetZ = world.field_214.nextFloat();
            switch(meta) {
                case 1:
                    world.method_178("smoke", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 2:
                    // Cases 2 and 15 draw three more random floats and pass them as the last three
                    // arguments to method_178, where every other case passes zeros.
                    float noteX = world.field_214.nextFloat();
                    float noteY = world.field_214.nextFloat();
                    float noteZ = world.field_214.nextFloat();
                    world.method_178("note", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, noteX, noteY, noteZ);
                    break;
                case 3:
                    world.method_178("portal", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 4:
                    world.method_178("explode", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 5:
                    world.method_178("flame", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 6:
                    world.method_178("lava", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 7:
                    world.method_178("footstep", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 8:
                    world.method_178("splash", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 9:
                    world.method_178("largesmoke", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                // Cases 10 and 15 both spawn reddust and differ only in the random values passed
                // in place of zeros. method_1608 labels 15 as chaosdust.
                case 10:
                    world.method_178("reddust", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 11:
                    world.method_178("snowballpoof", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 12:
                    world.method_178("snowshovel", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 13:
                    world.method_178("slime", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 14:
                    world.method_178("heart", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
                    break;
                case 15:
                    float dustX = world.field_214.nextFloat();
                    float dustY = world.field_214.nextFloat();
                    float dustZ = world.field_214.nextFloat();
                    world.method_178("reddust", (double)x + offsetX, (double)y + offsetY, (double)z + offsetZ, dustX, dustY, dustZ);
                    break;
                // This case handles metadata 0 and any value outside 1 to 15. It is the only case
                // that adds 1.0 to the y position, so the bubble appears one block higher than the
                // other particles.
                default:
                    world.method_178("bubble", (double)x + offsetX, (double)y + offsetY + 1.0D, (double)z + offsetZ, 0.0D, 0.0D, 0.0D);
            }
        }
    }

    @Override
    public boolean method_1608(class_18 world, int x, int y, int z, class_54 player) {
        // The value is incremented and then reduced modulo 16, so it cycles 0, 1, ..., 15, 0. For
        // example, metadata 15 becomes 16 and wraps to 0, which selects the bubble case.
        int meta = world.method_1778(x, y, z);
        meta++;
        meta %= 16;
        world.method_215(x, y, z, meta);

        // The overlay only appears on the client when world.field_180 is false. The metadata change
        // above happens either way.
        if (!world.field_180 && FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            // The game instance is fetched through FabricLoader and cast to Minecraft, which the
            // enclosing check limits to the client environment.
            Minecraft minecraft = (Minecraft) FabricLoader.getInstance().getGameInstance();
            // The switch uses the new value, so the message names what method_1615 will spawn
            // after this change.
            switch(meta) {
                case 1:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: smoke");
                    break;
                case 2:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: note");
                    break;
                case 3:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: portal");
                    break;
                case 4:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: explode");
                    break;
                case 5:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: flame");
                    break;
                case 6:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: lava");
                    break;
                case 7:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: footstep");
                    break;
                case 8:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: splash");
                    break;
                case 9:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: largesmoke");
                    break;
                case 10:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: reddust");
                    break;
                case 11:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: snowballpoof");
                    break;
                case 12:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: snowshovel");
                    break;
                case 13:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: slime");
                    break;
                case 14:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: heart");
                    break;
                case 15:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: chaosdust");
                    break;
                // Metadata 0 lands here, labelled bubble/nothing to match the bubble spawned by
                // the default case in method_1615.
                default:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: bubble/nothing");
            }

            ((InGameHudAccessor) minecraft.field_2820).setOverlayRemaining(40);
        }
        // This returns true even when no overlay is shown, and the metadata has already been
        // advanced by then.
        return true;
    }
}
