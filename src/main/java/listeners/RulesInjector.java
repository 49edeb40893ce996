package listeners;

/**
 * Hilt's injector of SingleDigitNewActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface RulesInjector extends app.listeners.SingleDigitNewComponent {
}
