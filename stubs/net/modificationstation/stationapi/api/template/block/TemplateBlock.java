package net.modificationstation.stationapi.api.template.block;

import net.minecraft.class_15;
import net.minecraft.class_17;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * Stand-in for StationAPI's TemplateBlock: a mod's block, which takes the first free block id after
 * the vanilla ones and registers under its identifier.
 */
public class TemplateBlock extends class_17 {

    public final Identifier identifier;

    public TemplateBlock(Identifier identifier, class_15 material) {
        super(nextFreeId(), material);
        this.identifier = identifier;
    }

    /** The first block id above the vanilla ones (1 to 96) that no block holds. */
    public static int nextFreeId() {
        for (int id = 97; id < field_1937.length; id++) {
            if (field_1937[id] == null) {
                return id;
            }
        }
        throw new IllegalStateException("No free block id left");
    }
}
