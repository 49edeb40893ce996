package auth;

/**
 * Hilt's injector of GeneratePinActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface RegistrationInjector extends app.auth.GeneratePinComponent {
}
