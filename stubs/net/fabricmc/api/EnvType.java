package net.fabricmc.api;

/**
 * Stand-in for Fabric loader's EnvType: the side code runs on.
 */
public enum EnvType {
    CLIENT,
    SERVER
}
