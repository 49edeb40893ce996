package app.auth;

/**
 * Injector of MPinLoginActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface MPinLoginActivityComponent {
}
