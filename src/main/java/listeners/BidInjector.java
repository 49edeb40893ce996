package listeners;

/**
 * Hilt's injector of DoublePanaBulkActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface BidInjector extends app.listeners.DoublePanaBulkComponent {
}
