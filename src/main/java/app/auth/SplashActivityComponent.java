package app.auth;

/**
 * Injector of SplashActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface SplashActivityComponent {
}
