package listeners;

/**
 * Hilt's injector of SPMotorActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface RateInjector extends app.listeners.SPMotorComponent {
}
