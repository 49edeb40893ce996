package app.ui.handlers;

/**
 * Injector of GameDashboardActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface GameDashboardComponent {
}
