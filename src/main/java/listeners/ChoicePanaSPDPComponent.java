package listeners;

/**
 * Hilt's injector of ChoicePanaSPDPActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface ChoicePanaSPDPComponent extends app.listeners.ChoicePanaSPDPComponent {
}
