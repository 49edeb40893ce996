package auth;

/**
 * Hilt's injector of MpinRegistrationActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface MpinRegistrationComponent extends app.auth.MpinRegistrationActivityComponent {
}
