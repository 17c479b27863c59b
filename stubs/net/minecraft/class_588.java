package net.minecraft;

import com.github.zalbevio.adventureblocks.mixin.client.InGameHudAccessor;

/**
 * Stand-in for Minecraft b1.7.3's in-game HUD (class_588): its overlay message and the ticks it
 * stays. It implements InGameHudAccessor as the class woven by Mixin does in the game; the fields
 * are public here only so that a reader can see them.
 */
public class class_588 implements InGameHudAccessor {

    public String field_2549 = "";
    public int field_2550;

    @Override
    public void setOverlayMessage(String message) {
        field_2549 = message;
    }

    @Override
    public void setOverlayRemaining(int ticks) {
        field_2550 = ticks;
    }
}
