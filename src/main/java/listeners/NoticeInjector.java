package listeners;

/**
 * Hilt's injector of PanelGroupActivity, as the activity component (app.di.AppComponent) lists it.
 */
public interface NoticeInjector extends app.listeners.PanelGroupComponent {
}
