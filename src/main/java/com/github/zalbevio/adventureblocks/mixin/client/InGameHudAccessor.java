package com.github.zalbevio.adventureblocks.mixin.client;

import net.minecraft.class_588;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Writes the HUD's overlay message and the ticks it stays on screen.
 */
@Mixin(class_588.class)
public interface InGameHudAccessor {

    @Accessor("field_2549")
    void setOverlayMessage(String message);

    @Accessor("field_2550")
    void setOverlayRemaining(int ticks);
}
