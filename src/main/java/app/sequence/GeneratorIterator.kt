package app.sequence

import java.util.NoSuchElementException

/**
 * Iterator over a [GeneratorSequence]; iteration ends once a computed item is `null`.
 */
class GeneratorIterator(
    private val sequence: GeneratorSequence,
) : Iterator<Any> {
    // Internal state:
    // -2 => initial (next value not computed yet)
    // -1 => next value must be computed
    //  0 => no more values
    //  1 => next value available
    private var state = -2
    private var nextValue: Any? = null

    /**
     * The seed comes from b() only while state is -2; after that, c() derives each item from the
     * previous one.
     */
    private fun computeNext() {
        val nextItem = when (state) {
            -2 -> sequence.b()
            else -> sequence.c(nextValue as Any)
        }
        nextValue = nextItem
        // A null item ends iteration for good, because state 0 is never reset.
        state = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            computeNext()
        }
        return state == 1
    }

    override fun next(): Any {
        if (state < 0) {
            computeNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }

        val result = nextValue as Any
        // Marks the item consumed, so the next call derives its successor.
        state = -1
        return result
    }
}
