package app.sequence

/**
 * Predicate that is true for `null` items.
 */
object NullCheckPredicate : (Any?) -> Boolean {
    /**
     * Uses ==, so only a null argument yields true.
     */
    override fun invoke(value: Any?): Boolean = value == null
}
