/*
 * Cancellation callback for a semaphore waiter: it releases the waiter's owner on the semaphore,
 * and for any mode other than 0 it first stores that owner through SemaphoreImpl.ownerUpdater.
 */
package semaphore

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CancellationHandler(@JvmField val semaphore: SemaphoreImpl, @JvmField val continuation: SemaphoreContinuation, @JvmField val mode: Int) :
    Function1<Throwable, Unit>,
    Lambda<Unit>(1) {
    /**
     * The cause is not read, so every cancellation reason takes the same path.
     */
    override fun invoke(cause: Throwable) {
        when(mode){
            // Mode 0 releases without touching the owner field.
            0->semaphore.releaseOwner(continuation.owner)
            else->{ SemaphoreImpl.ownerUpdater.set(semaphore, continuation.owner)
                // The release runs only after the owner field has been set to the same owner.
                semaphore.releaseOwner(continuation.owner)
        }
    }
    }
}
