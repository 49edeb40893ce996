/*
 * Segment of SEGMENT_SIZE slots kept in an AtomicReferenceArray; f reports the same number to the
 * u_2 base. toString shows the inherited field p.
 */
package semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import za.u_2;

import ea.j_2;

public final class SemaphoreSegment extends u_2 {
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override
    public final int f() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void g(int i, j_2 coroutineContext) {
        // The slot is marked CANCELLED before the inherited h runs.
        this.slots.set(i, SemaphoreConstants.CANCELLED);
        h();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.p + ", hashCode=" + hashCode() + ']';
    }
}
