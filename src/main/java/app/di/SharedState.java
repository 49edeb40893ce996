package app.di;

import java.util.ArrayList;

public abstract class SharedState {
    /**
     * Raw, process-wide list with no synchronization around it.
     */
    public static ArrayList pending;
    public static boolean initialized;
    static {
        pending = new ArrayList<>();
        initialized = false;
    }
}
