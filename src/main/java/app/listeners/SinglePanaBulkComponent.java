package app.listeners;

/**
 * Injector of SinglePanaBulkActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface SinglePanaBulkComponent {
}
