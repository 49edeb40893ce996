package auth;

/**
 * Hilt's injector of MPinLoginActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface BidDialogClickListener extends app.auth.MPinLoginActivityComponent {
}
