package com.github.zalbevio.zastavkaapi.mixin;

import com.github.zalbevio.zastavkaapi.ZastavkaHelper;

import java.util.List;

import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_57;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Stand-in for ZastavkaAPI's world mixin (the maker's separate library, installed beside the mod in
 * the game). The stand-in game does not weave: the example and the tests call the handler where the
 * woven call would run.
 */
@Mixin(class_18.class)
public class WorldMixin {

    /**
     * Captures the entity being moved before the world asks each covered block for its boxes.
     */
    @Inject(method = "method_190", at = @At("HEAD"))
    public void captureCollisionEntity(class_57 entity, class_25 box, CallbackInfoReturnable<List> cir) {
        ZastavkaHelper.collisionEntity = entity;
    }
}
