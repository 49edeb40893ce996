package app.auth;

/**
 * Injector of GeneratePinActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface GeneratePinComponent {
}
