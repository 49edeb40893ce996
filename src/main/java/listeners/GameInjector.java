package listeners;

/**
 * Hilt's injector of HalfSangamDigitActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface GameInjector extends app.listeners.HalfSangamDigitComponent {
}
