/*
 * Builds segments in exactly the same way as SegmentFactory: the same id and previous segment,
 * with 0 as the third argument.
 */
package semaphore

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Carries the same reference metadata as SegmentFactory.
 */
object SegmentFactoryAlt :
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
