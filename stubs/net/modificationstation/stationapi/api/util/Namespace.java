package net.modificationstation.stationapi.api.util;

/**
 * Stand-in for StationAPI's Namespace: a mod's name space for identifiers.
 */
public final class Namespace {

    private final String name;

    private Namespace(String name) {
        this.name = name;
    }

    public static Namespace of(String name) {
        return new Namespace(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
