/*
 * Singleton holder whose only state is a mutable static enabled flag.
 */
package com.bririza.ooler_android;

public final class Session {
    public static final Session INSTANCE;
    public static boolean enabled;

    static {
        INSTANCE = new Session();
    }

    private Session() {
    }
}
