package listeners;

/**
 * Hilt's injector of DPMotorActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface AccountInjector extends app.listeners.DPMotorComponent {
}
