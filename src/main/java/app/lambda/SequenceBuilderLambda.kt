package app.lambda

import kotlin.sequences.SequenceScope

/**
 * Yields every id held by [owner]: first the ids in its array, then the ids
 * set in its low and its high 64-bit masks, offset by its base.
 */
suspend fun SequenceScope<Int>.iterator(owner: IndexSet) {
    // Runs at most once, since every path ends in break or return.
    while (true) {
        val bitSets: IntArray? = owner.array
        if (bitSets != null) {
            for (element in bitSets)
                yield(element)
        }
        if (owner.lowBits != 0L) {
            repeat(64) { i: Int ->
                i.takeIf { owner.lowBits and (1L shl (i and 63)) != 0L }?.let {
                    yield(owner.base + i)
                }
            }
        }
        // An empty high mask ends the sequence after the low ids.
        if (owner.highBits == 0L) {
            break
        }
        repeat(64) { i: Int ->
            i.takeIf { owner.highBits and (1L shl (i and 63)) != 0L }?.let {
                // With base 100, bit 3 of highBits yields 167.
                yield(i + 64 + owner.base)
            }
        }
        return
    }
}
