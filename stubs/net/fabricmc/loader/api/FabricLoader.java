package net.fabricmc.loader.api;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.impl.FabricLoaderImpl;

/**
 * Stand-in for Fabric loader's FabricLoader: the loader, the side it runs on and the game instance it
 * started.
 */
public interface FabricLoader {

    static FabricLoader getInstance() {
        return FabricLoaderImpl.INSTANCE;
    }

    Object getGameInstance();

    EnvType getEnvironmentType();
}
