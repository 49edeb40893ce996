package handlers;

/**
 * Hilt's injector of UserIdeaActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface WinningInjector extends app.ui.handlers.UserIdeaComponent {
}
