package auth;

/**
 * Hilt's injector of PersonalDetailsActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface AuthCoroutineLauncher extends app.auth.PersonalDetailsActivityComponent {
}
