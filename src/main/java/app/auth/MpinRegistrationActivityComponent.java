package app.auth;

/**
 * Injector of MpinRegistrationActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface MpinRegistrationActivityComponent {
}
