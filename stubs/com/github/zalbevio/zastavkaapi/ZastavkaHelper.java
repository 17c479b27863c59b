package com.github.zalbevio.zastavkaapi;

import net.minecraft.class_57;

/**
 * Stand-in for ZastavkaAPI's ZastavkaHelper (the maker's separate library, installed beside the mod
 * in the game): the entity whose collision boxes the world is gathering, so that a block's
 * method_1562 can tell entities apart. Set by WorldMixin at the head of class_18.method_190.
 */
public class ZastavkaHelper {
    public static class_57 collisionEntity;
}
