package net.modificationstation.stationapi.api.util;

/**
 * Stand-in for StationAPI's Identifier: a namespace and a path, written namespace:path.
 */
public final class Identifier {

    private final Namespace namespace;
    private final String path;

    private Identifier(Namespace namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    public static Identifier of(Namespace namespace, String path) {
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
