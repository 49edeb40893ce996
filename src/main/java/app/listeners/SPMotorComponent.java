package app.listeners;

/**
 * Injector of SPMotorActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface SPMotorComponent {
}
