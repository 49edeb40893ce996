package auth;

/**
 * Hilt's injector of OtpVerificationActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface OtpVerificationComponent extends app.auth.OtpVerificationActivityComponent {
}
