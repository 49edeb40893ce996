package auth;

/**
 * Hilt's injector of SplashActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface SplashComponent extends app.auth.SplashActivityComponent {
}
