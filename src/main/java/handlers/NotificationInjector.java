package handlers;

/**
 * Hilt's injector of MainActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface NotificationInjector extends app.ui.handlers.MainComponent {
}
