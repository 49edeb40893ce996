package listeners;

/**
 * Hilt's injector of FullSangamActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface CoroutineLauncher extends app.listeners.FullSangamComponent {
}
