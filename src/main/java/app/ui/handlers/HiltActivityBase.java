/*
 * Supplies shared Hilt wiring for ten activity screens and picks each screen's behaviour by the
 * integer classId passed to the constructor. The constructor registers a context-available
 * listener whose code is derived from classId. getComponentManager builds one
 * ActivityComponentManager per instance on first use, under double-checked locking.
 * generatedComponent asks that manager for the component, and injectActivity casts that component
 * and this activity to the screen-specific types once. getDefaultViewModelProviderFactory routes
 * ViewModel creation through Hilt's activity factory. classId must match the concrete subclass,
 * because injectActivity casts this to the activity type that classId selects.
 */
package app.ui.handlers;

import android.app.Activity;

import app.auth.ContextAvailableListener;

import com.brilalor.app_ui.main.GameRateActivity;
import com.brilalor.app_ui.main.GameResultActivity;
import com.brilalor.app_ui.main.JackpotHomeActivity;
import com.brilalor.app_ui.main.MainActivity;
import com.brilalor.app_ui.main.NotificationActivity;
import com.brilalor.app_ui.main.SettingsActivity;
import com.brilalor.app_ui.main.StarlineHomeActivity;
import com.brilalor.app_ui.main.UserIdeaActivity;
import com.brilalor.app_ui.main.WithdrawFundActivity;
import com.brilalor.app_ui.main.WithdrawFundHistoryActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.lifecycle.ViewModelProvider;

public abstract class HiltActivityBase extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Fixed at construction and used by every switch below. As injectActivity casts them, 0 is
     * GameRate, 1 GameResult, 2 JackpotHome, 3 Main, 4 Notification, 5 Settings, 6 StarlineHome, 7
     * UserIdea, 8 WithdrawFund, and any other value WithdrawFundHistory.
     */
    public final int classId;
    /**
     * Created on first use by getComponentManager. It is volatile so that a thread which sees a
     * non-null value outside the lock also sees the fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor for the one-time creation of componentManager, separate from the activity object
     * itself.
     */
    public final Object lock;
    /**
     * Set by the first injectActivity call so that later calls return early; it is a plain field,
     * read and written without the lock.
     */
    public boolean injected = false;

    public HiltActivityBase(int classId) {
        this.classId = classId;
        this.lock = new Object();
        // The listener code is classId plus 8 for values 1 through 9, so classId 3 registers code
        // 11. A classId of 0, or any value outside 1..9, takes the default branch and registers 8,
        // which for 0 agrees with the same rule.
        switch (classId) {
            case 1:
                addOnContextAvailableListener(new ContextAvailableListener(this, 9));
                // Each case returns, so exactly one listener is registered per instance.
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableListener(this, 10));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableListener(this, 11));
                return;
            case 4:
                addOnContextAvailableListener(new ContextAvailableListener(this, 12));
                return;
            case 5:
                addOnContextAvailableListener(new ContextAvailableListener(this, 13));
                return;
            case 6:
                addOnContextAvailableListener(new ContextAvailableListener(this, 14));
                return;
            case 7:
                addOnContextAvailableListener(new ContextAvailableListener(this, 15));
                return;
            case 8:
                addOnContextAvailableListener(new ContextAvailableListener(this, 16));
                return;
            case 9:
                addOnContextAvailableListener(new ContextAvailableListener(this, 17));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 8));
                return;
        }
    }

    /**
     * Double-checked lazy creation. The first null test skips the lock once the manager exists,
     * and the second test, inside the lock, stops two threads that both saw null from each
     * building a manager. componentManagerLazy1 to componentManagerLazy5 repeat this body exactly.
     */
    private ActivityComponentManager componentManagerLazy0() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManagerLazy1() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManagerLazy2() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManagerLazy3() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManagerLazy4() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManagerLazy5() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every branch builds the same ActivityComponentManager around this activity, so the result
     * does not depend on classId. Within this class it is called only from the locked sections
     * that fill componentManager, which keeps one manager per instance.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.classId) {
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            case 4:
                return new ActivityComponentManager((Activity) this);
            case 5:
                return new ActivityComponentManager((Activity) this);
            case 6:
                return new ActivityComponentManager((Activity) this);
            case 7:
                return new ActivityComponentManager((Activity) this);
            case 8:
                return new ActivityComponentManager((Activity) this);
            case 9:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Runs at most once per instance because the injected flag is set before any work; a second
     * call returns at once. Each branch casts generatedComponent() to the screen's component type
     * and this to the screen's activity type, so a classId that does not match the subclass throws
     * ClassCastException. Since the flag is set first, a failed cast still leaves injected true,
     * and later calls do nothing.
     */
    public final void injectActivity() {
        switch (this.classId) {
            case 0: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                GameRateComponent component = (GameRateComponent) generatedComponent();
                GameRateActivity activity = (GameRateActivity) this;
                // The result of getClass is unused; the call dereferences the component, so a null
                // component raises NullPointerException here. Every other branch ends the same
                // way.
                component.getClass();
                return;
            }
            case 1: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                GameResultComponent component = (GameResultComponent) generatedComponent();
                GameResultActivity activity = (GameResultActivity) this;
                component.getClass();
                return;
            }
            case 2: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                // Screen 2 casts to EmptyMarker rather than to a screen-named component type.
                EmptyMarker component = (EmptyMarker) generatedComponent();
                JackpotHomeActivity activity = (JackpotHomeActivity) this;
                component.getClass();
                return;
            }
            case 3: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                MainComponent component = (MainComponent) generatedComponent();
                MainActivity activity = (MainActivity) this;
                component.getClass();
                return;
            }
            case 4: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                NotificationComponent component = (NotificationComponent) generatedComponent();
                NotificationActivity activity = (NotificationActivity) this;
                component.getClass();
                return;
            }
            case 5: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                SettingsComponent component = (SettingsComponent) generatedComponent();
                SettingsActivity activity = (SettingsActivity) this;
                component.getClass();
                return;
            }
            case 6: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                StarlineHomeComponent component = (StarlineHomeComponent) generatedComponent();
                StarlineHomeActivity activity = (StarlineHomeActivity) this;
                component.getClass();
                return;
            }
            case 7: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                UserIdeaComponent component = (UserIdeaComponent) generatedComponent();
                UserIdeaActivity activity = (UserIdeaActivity) this;
                component.getClass();
                return;
            }
            case 8: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                WithdrawFundComponent component = (WithdrawFundComponent) generatedComponent();
                WithdrawFundActivity activity = (WithdrawFundActivity) this;
                component.getClass();
                return;
            }
            // Reached for classId 9 and for any value not matched above, including negatives.
            default: {
                if (this.injected) {
                    return;
                }
                this.injected = true;
                WithdrawFundHistoryComponent component = (WithdrawFundHistoryComponent) generatedComponent();
                WithdrawFundHistoryActivity activity = (WithdrawFundHistoryActivity) this;
                component.getClass();
                return;
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Every branch delegates to the lazily created manager, so the first call here also
        // creates it.
        switch (this.classId) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            case 8:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's DefaultViewModelFactories wraps the superclass factory so that Hilt can build
        // ViewModels for this activity. Every classId returns this same wrapped factory.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        switch (this.classId) {
            case 0:
                return factory;
            case 1:
                return factory;
            case 2:
                return factory;
            case 3:
                return factory;
            case 4:
                return factory;
            case 5:
                return factory;
            case 6:
                return factory;
            case 7:
                return factory;
            case 8:
                return factory;
            default:
                return factory;
        }
    }

    /**
     * A classId from 0 to 5 uses the matching componentManagerLazy helper, and any other value
     * runs the same double-checked code inline. All paths read and write the single
     * componentManager field, so they return the same manager whichever path is taken.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (this.classId) {
            case 0:
                return componentManagerLazy0();
            case 1:
                return componentManagerLazy1();
            case 2:
                return componentManagerLazy2();
            case 3:
                return componentManagerLazy3();
            case 4:
                return componentManagerLazy4();
            case 5:
                return componentManagerLazy5();
            default:
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }
}
