package listeners;

/**
 * Hilt's injector of OddEvenActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface MarketInjector extends app.listeners.OddEvenComponent {
}
