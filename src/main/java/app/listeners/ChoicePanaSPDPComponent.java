package app.listeners;

/**
 * Injector of ChoicePanaSPDPActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface ChoicePanaSPDPComponent {
}
