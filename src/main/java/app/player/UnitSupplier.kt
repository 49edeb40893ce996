/*
 * A Function0 whose invoke does nothing and returns Unit.
 */
package app.player

object UnitSupplier : Function0<Unit> {
    override fun invoke() {
        // Empty implementation
    }
}
