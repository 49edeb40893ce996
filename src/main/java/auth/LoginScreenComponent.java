package auth;

/**
 * Hilt's injector of LoginActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface LoginScreenComponent extends app.auth.LoginActivityComponent {
}
