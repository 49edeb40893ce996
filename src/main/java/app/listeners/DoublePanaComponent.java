package app.listeners;

/**
 * Injector of DoublePanaActivity: its activity base casts the activity component to this type. Nothing is
 * injected through it.
 */
public interface DoublePanaComponent {
}
