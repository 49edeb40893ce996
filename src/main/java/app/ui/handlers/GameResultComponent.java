package app.ui.handlers;

/**
 * Injector of GameResultActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface GameResultComponent {
}
