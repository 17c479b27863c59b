/*
 * Places a block whose per-position metadata, cycled through 0 to 15 by method_1608 and read back
 * by method_1615, picks one of sixteen particle names. Each call to method_1608 advances and
 * stores that value. When run on the client with world.field_180 false, it also puts the chosen
 * name on the HUD overlay through the InGameHudAccessor cast. method_1615 reads the same value
 * and, when a one-in-twenty random draw passes, calls world.method_178 eight times with that name
 * at a ring of points around the block. method_1618 and method_1622 are client-only and read the
 * render flags in the shared Config on every call, so toggling a flag changes their next result.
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

/**
 * Declares no fields of its own. The only per-position state it reads or writes is the metadata,
 * through world.method_1778 and world.method_215. Beyond that it reads the global Config flags and
 * the inherited field_1920 to field_1925.
 */
public class SurroundEffect extends TemplateBlock {

    /**
     * Passes both arguments straight to TemplateBlock with no checks of its own, so whatever the
     * superclass does with a null identifier or material applies unchanged.
     */
    public SurroundEffect(Identifier identifier, class_15 material) {
        super(identifier, material);
    }

    /**
     * Constant false whatever the Config flags say. Unlike method_1618 and method_1622, it is not
     * marked client-only and is not affected by the effect toggles.
     */
    public boolean method_1620() {
        return false;
    }

    /**
     * Client-only. Returns true only when the global switch DISABLE_ALL_EFFECT_RENDERING is off
     * and SURROUND_EFFECT is on. The view, position and side arguments are ignored, so every face
     * at every position gets the same answer.
     */
    @Environment(EnvType.CLIENT)
    public boolean method_1618(class_14 blockView, int x, int y, int z, int side) {
        // Config.config is read on each call rather than cached, so a changed setting shows on the
        // very next call. This condition matches the one in method_1622 term for term; if only one
        // copy is edited, the two client methods will disagree.
        return !Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING
            && Config.config.RENDER_EFFECTS_CONFIG.SURROUND_EFFECT;
    }

    /**
     * Client-only. Builds a class_25 from the block position offset by the six inherited fields
     * field_1920 to field_1925, or a fixed all-zero one when either effect flag rules it out.
     */
    @Environment(EnvType.CLIENT)
    public class_25 method_1622(class_18 world, int x, int y, int z) {

        // Same test as in method_1618. With DISABLE_ALL_EFFECT_RENDERING false and SURROUND_EFFECT
        // true, the offset branch runs. If the first flag is set or the second is cleared, the
        // else branch runs instead.
        if (!Config.config.RENDER_EFFECTS_CONFIG.DISABLE_ALL_EFFECT_RENDERING
            && Config.config.RENDER_EFFECTS_CONFIG.SURROUND_EFFECT) {
            // The first triple is the position plus field_1920 to field_1922, and the second is
            // the position plus field_1923 to field_1925. Example: at (10, 64, 4) with those
            // fields holding 0, 0, 0, 1, 1, 1, the six arguments are 10, 64, 4, 11, 65, 5.
            return class_25.method_94(
                x + this.field_1920,
                y + this.field_1921,
                z + this.field_1922,
                x + this.field_1923,
                y + this.field_1924,
                z + this.field_1925);
        }
        else {
            // All six arguments are zero no matter which x, y and z were passed, so with effects
            // turned off every position yields the same value.
            return class_25.method_94(
                0.0D,
                0.0D,
                0.0D,
                0.0D,
                0.0D,
                0.0D);
        }
    }

    /**
     * Constant false, independent of Config and of any position.
     */
    public boolean method_1623() {
        return false;
    }

    /**
     * Returns false for every side and position and ignores the effect toggles. Contrast
     * method_1618, which takes the same parameter list but does consult Config.
     */
    public boolean method_1573(class_14 blockView, int x, int y, int z, int side) {
        return false;
    }

    /**
     * Overrides the inherited method to return null for every position, so callers receive no
     * class_25 here. method_1622, by contrast, always builds one.
     */
    @Override
    public class_25 method_1624(class_18 world, int x, int y, int z) {
        return null;
    }

    /**
     * Emits particles around the block. A null entity, or one that is a class_77, ends the call at
     * once without a random draw. Otherwise it makes a one-in-twenty draw and, on success, issues
     * eight method_178 calls with the particle name the metadata selects.
     */
    public void method_1615(class_18 world, int x, int y, int z, class_57 entity) {
        // The explicit null test is what stops a null entity here. instanceof alone is false for
        // null, so without the first test a null entity would fall through to the particle branch.
        if (null == entity || (entity instanceof class_77)) {
            return;
        }
        else if (0 == world.field_214.nextInt(20)) {
            // Read only after the random check passes, so failed draws skip the world lookup. The
            // value picks the case below; method_1608 writes values from 0 to 15 into this same
            // slot.
            int meta = world.method_1778(x, y, z);
            // The three extra floats passed to every method_178 call start at zero. Only cases 2
            // and 15 overwrite them, so every other case passes 0, 0, 0.
            float propertyX = 0.0F;
            float propertyY = 0.0F;
            float propertyZ = 0.0F;

            // Every case uses the same eight offsets from the block centre (x + 0.5, y + 0.5, z +
            // 0.5). Four lie at distance 1.5 along +x, -x, +z and -z, and four lie on the
            // diagonals at (±1, ±1). All eight share the centre's height, so the ring is flat.
            // Only the particle name, and in two cases the extra floats, change between cases.
            switch (meta) {
                // Metadata 1 emits smoke. Example: for a block at x = 10, z = 4, the first four
                // points land at x 12.0, 9.0, 10.5, 10.5 and z 4.5, 4.5, 6.0, 3.0, all at y + 0.5.
                case 1:
                    // The x and z sums are computed in float because of the 0.5F and 1.5F
                    // literals, while the y sum is computed in double because 0.5 is a double
                    // literal.
                    world.method_178("smoke",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("smoke",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("smoke",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("smoke",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    // Diagonal points begin here. For the same block at x = 10, z = 4, these four
                    // calls give (11.5, 5.5), (9.5, 5.5), (11.5, 3.5) and (9.5, 3.5), in that
                    // order.
                    world.method_178("smoke",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("smoke",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("smoke",
                        x + 0.5F + 1.0F,      y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("smoke",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    // Each case ends with break. Removing one would fall through and also emit the
                    // next case's eight particles in the same burst.
                    break;
                // Metadata 2 emits note, the first of two cases that replace the zero extra floats
                // with random ones.
                case 2:
                    // The three nextFloat draws happen once per burst, before the eight calls, so
                    // all eight note particles share the same three values; a new set is drawn on
                    // the next successful burst.
                    propertyX = world.field_214.nextFloat();
                    propertyY = world.field_214.nextFloat();
                    propertyZ = world.field_214.nextFloat();
                    world.method_178("note",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("note",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("note",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("note",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("note",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("note",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("note",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("note",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 3 emits portal, with the extra floats left at zero and the same ring of
                // eight points.
                case 3:
                    world.method_178("portal",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("portal",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("portal",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("portal",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("portal",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("portal",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("portal",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("portal",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 4 emits explode at the same eight points, extra floats zero.
                case 4:
                    world.method_178("explode",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("explode",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("explode",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("explode",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("explode",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("explode",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("explode",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("explode",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 5 emits flame at the same eight points, extra floats zero.
                case 5:
                    world.method_178("flame",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("flame",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("flame",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("flame",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("flame",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("flame",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("flame",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("flame",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 6 emits lava at the same eight points, extra floats zero.
                case 6:
                    world.method_178("lava",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("lava",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("lava",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("lava",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("lava",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("lava",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("lava",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("lava",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 7 emits footstep at the same eight points, extra floats zero.
                case 7:
                    world.method_178("footstep",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("footstep",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("footstep",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("footstep",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("footstep",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("footstep",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("footstep",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("footstep",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 8 emits splash at the same eight points, extra floats zero.
                case 8:
                    world.method_178("splash",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("splash",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("splash",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("splash",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("splash",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("splash",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("splash",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("splash",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 9 emits largesmoke at the same eight points, extra floats zero.
                case 9:
                    world.method_178("largesmoke",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("largesmoke",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("largesmoke",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("largesmoke",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("largesmoke",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("largesmoke",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("largesmoke",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("largesmoke",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 10 emits reddust with zero extra floats. Compare case 15, which uses
                // the same name with random floats.
                case 10:
                    world.method_178("reddust",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 11 emits snowballpoof at the same eight points, extra floats zero.
                case 11:
                    world.method_178("snowballpoof",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowballpoof",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowballpoof",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowballpoof",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowballpoof",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowballpoof",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowballpoof",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowballpoof",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 12 emits snowshovel at the same eight points, extra floats zero.
                case 12:
                    world.method_178("snowshovel",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowshovel",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowshovel",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowshovel",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowshovel",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowshovel",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowshovel",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("snowshovel",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 13 emits slime at the same eight points, extra floats zero.
                case 13:
                    world.method_178("slime",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("slime",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("slime",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("slime",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("slime",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("slime",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("slime",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("slime",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 14 emits heart at the same eight points, extra floats zero.
                case 14:
                    world.method_178("heart",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("heart",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("heart",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("heart",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("heart",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("heart",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("heart",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("heart",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 15 passes the same reddust name as case 10 but draws three random
                // floats as case 2 does. Those floats are the only difference between the two
                // cases, and method_1608 announces this value as chaosdust.
                case 15:
                    // As in case 2, the three values are drawn once and shared by all eight calls
                    // of this burst.
                    propertyX = world.field_214.nextFloat();
                    propertyY = world.field_214.nextFloat();
                    propertyZ = world.field_214.nextFloat();
                    world.method_178("reddust",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("reddust",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
                // Metadata 0, and any value outside 1 to 15, lands here and emits bubble at the
                // same eight points with zero extra floats. method_1608 labels this case
                // bubble/nothing.
                default:
                    world.method_178("bubble",
                        x + 0.5F + 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("bubble",
                        x + 0.5F - 1.5F,    y + 0.5,          z + 0.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("bubble",
                        x + 0.5F,           y + 0.5,          z + 0.5F + 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("bubble",
                        x + 0.5F,           y + 0.5,          z + 0.5F - 1.5F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("bubble",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("bubble",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F + 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("bubble",
                        x + 0.5F + 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    world.method_178("bubble",
                        x + 0.5F - 1.0F,    y + 0.5,          z + 0.5F - 1.0F,
                        propertyX,          propertyY,        propertyZ);
                    break;
            }
        }
    }

    /**
     * Advances the metadata by one, wrapping at 16, and stores it. Then, only when world.field_180
     * is false and the game is the client, shows the new particle name as an overlay message.
     * Returns true whichever branch runs.
     */
    @Override
    public boolean method_1608(class_18 world, int x, int y, int z, class_54 player) {
        // Reads the current value before writing, so each call moves one step through the same
        // sequence that method_1615 later reads for its particle choice.
        int meta = world.method_1778(x, y, z);
        // Example: 15 becomes (15 + 1) % 16 = 0, which method_1615 sends to its default bubble
        // case; 4 becomes 5, which is flame. Java's % keeps the sign of the left operand, so only
        // non-negative reads are sure to give a result from 0 to 15.
        meta = (meta + 1) % 16;
        // The new value is stored before any HUD work, so the block's metadata changes even when
        // the overlay branch is skipped, on the server or with field_180 true.
        world.method_215(x, y, z, meta);
        // Both tests are needed. field_180 must be false, and Fabric must report the client
        // environment, because the cast below treats the game instance as the client Minecraft
        // class that holds the HUD.
        if (!world.field_180 && FabricLoader.getInstance().getEnvironmentType() == EnvType.CLIENT) {
            // On the client the game instance is the Minecraft that holds the HUD.
            Minecraft minecraft = (Minecraft)FabricLoader.getInstance().getGameInstance();
            // The labels mirror the particle names in method_1615 case by case, with two
            // exceptions: 15 is shown as chaosdust though it emits reddust, and the default is
            // shown as bubble/nothing.
            switch (meta) {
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
                // Reached for 0, which is where 15 wraps to. After the switch, the overlay timer
                // is set to 40 for every label through the same accessor cast, so each press
                // restarts the display time.
                default:
                    ((InGameHudAccessor) minecraft.field_2820).setOverlayMessage("Particle: bubble/nothing");
                    break;
            }
            ((InGameHudAccessor) minecraft.field_2820).setOverlayRemaining(40);
        }
        // True is returned on every path, including server-side calls where no overlay message is
        // shown.
        return true;

    }
}
