package listeners;

/**
 * Hilt's injector of DoublePanaActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface BankInjector extends app.listeners.DoublePanaComponent {
}
