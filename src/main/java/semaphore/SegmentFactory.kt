/*
 * Function object that builds a SemaphoreSegment from an id and the previous segment, passing 0 as
 * the third constructor argument.
 */
package semaphore

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Presents itself as a reference to createSegment on SemaphoreConstants, with arity 2.
 */
object SegmentFactory :
    Function2<Long?, SemaphoreSegment?, SemaphoreSegment?>,
    FunctionReferenceImpl(
        2,
        SemaphoreConstants::class.java,
        "createSegment",
        "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
        1
    ) {
    /**
     * A null id throws NullPointerException because of !!, while prev may be null.
     */
    override fun invoke(id: Long?, prev: SemaphoreSegment?) =  SemaphoreSegment(id!!, prev, 0)
}
