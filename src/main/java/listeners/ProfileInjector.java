package listeners;

/**
 * Hilt's injector of SPDPTPActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface ProfileInjector extends app.listeners.SPDPTPComponent {
}
