/*
 * Holds the render switches as mutable public booleans in two groups, one for the barrier blocks
 * and one for the effect blocks, both reached through the single static config instance. Every
 * switch starts true except the two group switches, which start false.
 */
package com.github.zalbevio.adventureblocks;

/**
 * Render switches read by every block's method_1618 and method_1622. A DISABLE_ALL_* flag hides its
 * whole group whatever the per-block flags say.
 */
public class Config {

    /**
     * Created once when Config loads; the fields inside are not final, so code or tests can flip a
     * switch at run time.
     */
    public static final ConfigFields config = new ConfigFields();

    public static class ConfigFields {
        public RenderBarriersConfig RENDER_BARRIERS_CONFIG = new RenderBarriersConfig();
        public RenderEffectsConfig RENDER_EFFECTS_CONFIG = new RenderEffectsConfig();
    }

    /**
     * One flag for each of the nineteen barrier fields in BlockListener, plus the group switch.
     */
    public static class RenderBarriersConfig {
        public boolean DISABLE_ALL_BARRIER_RENDERING = false;
        public boolean AQUA_BARRIER = true;
        public boolean BLACK_BARRIER = true;
        public boolean BLUE_BARRIER = true;
        public boolean BROWN_BARRIER = true;
        public boolean CYAN_BARRIER = true;
        public boolean GRAY_BARRIER = true;
        public boolean GREEN_BARRIER = true;
        public boolean INDIGO_BARRIER = true;
        public boolean JADE_BARRIER = true;
        public boolean LIGHT_BLUE_BARRIER = true;
        public boolean LIGHT_GRAY_BARRIER = true;
        public boolean LIME_BARRIER = true;
        public boolean MAGENTA_BARRIER = true;
        public boolean ORANGE_BARRIER = true;
        public boolean PINK_BARRIER = true;
        public boolean PURPLE_BARRIER = true;
        public boolean RED_BARRIER = true;
        public boolean WHITE_BARRIER = true;
        public boolean YELLOW_BARRIER = true;
    }

    /**
     * One flag for each of the twelve effect fields in BlockListener, plus the group switch.
     */
    public static class RenderEffectsConfig {
        public boolean DISABLE_ALL_EFFECT_RENDERING = false;
        public boolean HEAL_EFFECT = true;
        public boolean MELT_EFFECT = true;
        public boolean OFF_EFFECT = true;
        public boolean ON_EFFECT = true;
        public boolean OPEN_EFFECT = true;
        public boolean PARTICLE_EFFECT = true;
        public boolean PILE_EFFECT = true;
        public boolean SIGN_EFFECT = true;
        public boolean SURROUND_EFFECT = true;
        public boolean SWORD_EFFECT = true;
        public boolean TRAP_EFFECT = true;
        public boolean WORLD_EFFECT = true;
    }
}
