package app.auth;

/**
 * Injector of LoginActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface LoginActivityComponent {
}
