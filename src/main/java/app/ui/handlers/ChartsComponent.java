package app.ui.handlers;

/**
 * Injector of ChartsActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface ChartsComponent {
}
