package net.minecraft.client;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.class_588;

/**
 * Stand-in for Minecraft b1.7.3's client game (net.minecraft.client.Minecraft): it holds the HUD,
 * and on creation makes itself Fabric's game instance, as Fabric's patch of the game does.
 */
public class Minecraft {

    public class_588 field_2820 = new class_588();

    public Minecraft() {
        FabricLoaderImpl.INSTANCE.setGameInstance(this);
    }
}
