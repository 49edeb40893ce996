/*
 * A single shared flow collector that ignores every emitted value and returns Unit at once, so a
 * flow collected with it runs while its values are dropped.
 */
package app.ui.handlers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpSuspendAction implements FlowCollector {
    public static final NoOpSuspendAction INSTANCE = new NoOpSuspendAction();

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
