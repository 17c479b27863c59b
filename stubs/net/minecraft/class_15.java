package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's block material (class_15): whether a block is solid.
 */
public class class_15 {

    // stone
    public static final class_15 field_983 = new class_15(true);

    // Air, liquids, fire and torches; also what the world answers for an empty position.
    static final class_15 NOT_SOLID = new class_15(false);

    private final boolean solid;

    class_15(boolean solid) {
        this.solid = solid;
    }

    public boolean method_905() {
        return solid;
    }
}
