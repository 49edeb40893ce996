package app.ui.handlers;

/**
 * Injector of GameRateActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface GameRateComponent {
}
