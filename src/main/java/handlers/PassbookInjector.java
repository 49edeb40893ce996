package handlers;

/**
 * Hilt's injector of NotificationActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface PassbookInjector extends app.ui.handlers.NotificationComponent {
}
