/*
 * Runs the mod without the game. It reads the mod's metadata, constructs its event-bus entrypoint
 * and posts one block registry event. It also provides a helper that calls the world mixin handler
 * by hand before gathering collision boxes.
 */
package example;

import com.github.zalbevio.adventureblocks.events.init.BlockListener;
import com.github.zalbevio.zastavkaapi.mixin.WorldMixin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.mine_diver.unsafeevents.listener.EventListener;
import net.minecraft.class_146;
import net.minecraft.class_17;
import net.minecraft.class_18;
import net.minecraft.class_25;
import net.minecraft.class_54;
import net.minecraft.class_57;
import net.minecraft.client.Minecraft;
import net.modificationstation.stationapi.api.event.registry.BlockRegistryEvent;

/**
 * Plays the host (Fabric loader, StationAPI, Mixin and the game) for the mod, and prints what the
 * mod's blocks do in a stand-in world. Not part of the mod.
 */
public class ExampleHost {

    private static boolean started;

    /**
     * What Fabric and StationAPI do at start: read fabric.mod.json, create the
     * "stationapi:event_bus" entrypoint and post the block registry event to its listeners. Once.
     */
    public static synchronized void startMod() throws IOException, ReflectiveOperationException {
        if (started) {
            return;
        }
        started = true;
        String modJson;
        try (InputStream in = ExampleHost.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Only the first class named in the stationapi:event_bus array is found and loaded,
        // whereas Fabric creates every entrypoint listed there.
        Matcher entrypoint = Pattern.compile("\"stationapi:event_bus\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        if (!entrypoint.find()) {
            throw new IllegalStateException("fabric.mod.json names no stationapi:event_bus entrypoint");
        }
        Class<?> listenerClass = Class.forName(entrypoint.group(1));
        Object listener = listenerClass.getDeclaredConstructor().newInstance();
        BlockRegistryEvent event = new BlockRegistryEvent();
        for (Method method : listenerClass.getMethods()) {
            if (method.isAnnotationPresent(EventListener.class)
                    && method.getParameterCount() == 1
                    && method.getParameterTypes()[0] == BlockRegistryEvent.class) {
                method.invoke(listener, event);
            }
        }
    }

    /** What the world does as an entity moves into box: the woven mixin code, then method_190. */
    public static int collisionBoxes(class_18 world, class_57 entity, class_25 box) {
        // The handler gets null where Mixin would pass a callback info object.
        new WorldMixin().captureCollisionEntity(entity, box, null);
        return world.method_190(entity, box).size();
    }

    public static void main(String[] args) throws Exception {
        startMod();
        Minecraft minecraft = new Minecraft();
        class_18 world = new class_18();
        class_54 player = new class_54(world);
        class_146 monster = new class_146(world);

        world.method_229(0, 64, 0, BlockListener.CYAN_BARRIER.field_1915);
        class_25 intoBarrier = class_25.method_94(-0.5D, 64.0D, 0.2D, 0.1D, 65.8D, 0.8D);
        System.out.println("Player moving into the cyan barrier meets " + collisionBoxes(world, player, intoBarrier) + " collision box(es)");
        System.out.println("Monster moving into the cyan barrier meets " + collisionBoxes(world, monster, intoBarrier) + " collision box(es)");

        world.method_229(2, 64, 0, BlockListener.HEAL_EFFECT.field_1915);
        player.field_1036 = 5;
        class_17.field_1937[world.method_1776(2, 64, 0)].method_1615(world, 2, 64, 0, player);
        System.out.println("Player with health 5 touches the heal block: health " + player.field_1036);

        world.method_229(4, 64, 0, BlockListener.MELT_EFFECT.field_1915);
        world.method_229(5, 64, 0, class_17.field_1868.field_1915);
        class_17.field_1937[world.method_1776(4, 64, 0)].method_1615(world, 4, 64, 0, player);
        System.out.println("Ice beside the melt block, after the player touches it: block id " + world.method_1776(5, 64, 0) + " (still water is 9)");

        world.method_229(6, 64, 0, BlockListener.PARTICLE_EFFECT.field_1915);
        class_17.field_1937[world.method_1776(6, 64, 0)].method_1608(world, 6, 64, 0, player);
        System.out.println("Player uses the particle block: HUD shows \"" + minecraft.field_2820.field_2549 + "\" for " + minecraft.field_2820.field_2550 + " ticks");

        world.method_229(8, 64, 0, BlockListener.RED_BARRIER.field_1915);
        world.method_229(9, 64, 0, class_17.field_1865.field_1915);
        int barrierId = world.method_1776(8, 64, 0);
        System.out.println("Lit redstone torch placed beside the red barrier: it is now "
                + (barrierId == BlockListener.GRAY_BARRIER.field_1915 ? "a gray barrier" : "block id " + barrierId));
    }
}
