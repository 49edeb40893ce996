package handlers;

/**
 * Hilt's injector of SettingsActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface ScheduleInjector extends app.ui.handlers.SettingsComponent {
}
