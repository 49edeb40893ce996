package app.listeners;

/**
 * Injector of HalfSangamDigitActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface HalfSangamDigitComponent {
}
