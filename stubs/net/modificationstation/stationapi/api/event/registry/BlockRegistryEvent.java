package net.modificationstation.stationapi.api.event.registry;

/**
 * Stand-in for StationAPI's BlockRegistryEvent: posted once, when mods register their blocks.
 */
public class BlockRegistryEvent {
}
