package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's sign block (class_460): it puts a block entity of the given
 * class where it is placed.
 */
public class class_460 extends class_17 {

    private final Class blockEntityClass;

    protected class_460(int id, Class blockEntityClass, boolean standing) {
        super(id, class_15.field_983);
        this.blockEntityClass = blockEntityClass;
    }

    @Override
    class_55 createBlockEntity() {
        try {
            return (class_55) blockEntityClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
