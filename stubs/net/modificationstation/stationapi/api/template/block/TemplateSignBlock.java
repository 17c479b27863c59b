package net.modificationstation.stationapi.api.template.block;

import net.minecraft.class_460;
import net.modificationstation.stationapi.api.util.Identifier;

/**
 * Stand-in for StationAPI's TemplateSignBlock: a mod's sign block, with a free block id as
 * TemplateBlock takes it.
 */
public class TemplateSignBlock extends class_460 {

    public final Identifier identifier;

    public TemplateSignBlock(Identifier identifier, Class blockEntityClass, boolean standing) {
        super(TemplateBlock.nextFreeId(), blockEntityClass, standing);
        this.identifier = identifier;
    }
}
