package app.listeners;

/**
 * Injector of DigitBasedJodiActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface DigitBasedJodiComponent {
}
