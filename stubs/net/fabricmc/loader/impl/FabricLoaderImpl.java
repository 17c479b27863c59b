package net.fabricmc.loader.impl;

import net.fabricmc.api.EnvType;
import net.fabricmc.loader.api.FabricLoader;

/**
 * Stand-in for Fabric loader's FabricLoaderImpl: the one loader, which keeps the side and the game
 * instance.
 */
public final class FabricLoaderImpl implements FabricLoader {

    public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();

    private Object gameInstance;

    /**
     * Starts as CLIENT and changes only through setEnvironmentType, where the real loader takes
     * the side from how the game was launched.
     */
    private EnvType environmentType = EnvType.CLIENT;

    private FabricLoaderImpl() {
    }

    @Override
    public Object getGameInstance() {
        return gameInstance;
    }

    public void setGameInstance(Object gameInstance) {
        this.gameInstance = gameInstance;
    }

    @Override
    public EnvType getEnvironmentType() {
        return environmentType;
    }

    public void setEnvironmentType(EnvType environmentType) {
        this.environmentType = environmentType;
    }
}
