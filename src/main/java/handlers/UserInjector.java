package handlers;

/**
 * Hilt's injector of StarlineHomeActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface UserInjector extends app.ui.handlers.StarlineHomeComponent {
}
