package pelrovel.usblast.client;

// On while a tinted armor piece draws.
public final class ArmorTintState {
    /**
     * Calls don't nest: any end clears the flag, even inside another begin.
     */
    private static boolean active;

    public static void begin() {
        active = true;
    }

    public static void end() {
        active = false;
    }

    public static boolean isActive() {
        return active;
    }
}
