package com.github.zalbevio.adventureblocks;

/**
 * State shared by the blocks at run time.
 */
public class ModHelper {

    public static class ModHelperFields {
        // Collision of the switchable barriers; OpenEffect clears isOrangeBarrierActive.
        public static boolean isAquaBarrierActive = true;
        public static boolean isBlueBarrierActive = true;
        public static boolean isIndigoBarrierActive = true;
        public static boolean isJadeBarrierActive = true;
        public static boolean isLightBlueBarrierActive = true;
        public static boolean isLightGrayBarrierActive = true;
        public static boolean isOrangeBarrierActive = true;
        public static boolean isYellowBarrierActive = true;

        // The once-per-event blocks store the value they last acted on in their metadata, which is
        // 0 when placed, so the counter starts at 1 and each block acts once before it moves on.
        public static Integer eventCounter = 1;
    }
}
