package semaphore;

import c3.i0_2;

import d7.a_2;

/**
 * Both values are fixed when the class is initialised, so changing the system properties
 * afterwards does not affect MAX_SPIN_CYCLES or SEGMENT_SIZE.
 */
public abstract class SemaphoreConstants {
    // Read from a system property, 100 when it is not set
    public static final int MAX_SPIN_CYCLES = i0_2.L(
            "kotlinx.coroutines.semaphore.maxSpinCycles",
            100, 0, 0, 12
    );
    // Marker values stored in the slots of a SemaphoreSegment
    public static final a_2 PERMIT = new a_2(8, "PERMIT");
    public static final a_2 TAKEN = new a_2(8, "TAKEN");
    public static final a_2 BROKEN = new a_2(8, "BROKEN");
    public static final a_2 CANCELLED = new a_2(8, "CANCELLED");
    // Number of slots per segment, read from a system property, 16 when it is not set
    public static final int SEGMENT_SIZE = i0_2.L("kotlinx.coroutines.semaphore.segmentSize", 16, 0, 0, 12);
}
