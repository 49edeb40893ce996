package semaphore;

import d7.a_2;

/**
 * Abstract holder of one shared marker constant, with no members otherwise.
 */
public abstract class SemaphoreOwners {
    // Marker value meaning that no owner is set
    public static final a_2 NO_OWNER = new a_2(8, "NO_OWNER");
}
