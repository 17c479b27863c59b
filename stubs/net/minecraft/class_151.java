package net.minecraft;

/**
 * Stand-in for Minecraft b1.7.3's squid (class_151).
 */
public class class_151 extends class_127 {

    public class_151(class_18 world) {
        super(world);
    }
}
