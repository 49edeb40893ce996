package listeners;

/**
 * Hilt's injector of RedBracketActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface PasswordInjector extends app.listeners.RedBracketComponent {
}
