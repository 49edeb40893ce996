/*
 * Base activity shared by several screens, with kind choosing the screen: 0 login, 1 MPIN login, 2
 * MPIN registration, 3 OTP verification, 4 personal details, 5 splash, and 6 or any other value
 * charts, as the casts in inject show. The constructor registers a ContextAvailableListener whose
 * action routes back to this instance's inject, which androidx dispatches from
 * ComponentActivity.onCreate, so injection happens during super.onCreate. inject asks
 * generatedComponent for the Hilt activity component, which comes from one
 * ActivityComponentManager created lazily under lock. The view model factory handed to androidx is
 * the default one passed through LiveDataBinder.bind.
 */
package app.auth;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import app.di.AppComponent;
import app.ui.AppPreferences;
import app.ui.handlers.ChartsComponent;
import com.brilalor.app_ui.login.LoginActivity;
import com.brilalor.app_ui.login.MPinLoginActivity;
import com.brilalor.app_ui.login.MpinRegistrationActivity;
import com.brilalor.app_ui.login.OtpVerificationActivity;
import com.brilalor.app_ui.login.PersonalDetailsActivity;
import com.brilalor.app_ui.login.SplashActivity;
import com.brilalor.app_ui.main.ChartsActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import observers.LiveDataBinder;
import androidx.appcompat.app.AppCompatActivity;

public abstract class InjectedActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    // Selects which activity this base serves.
    public final int kind;
    /**
     * Volatile so the unlocked null check sees a fully built manager once another thread publishes
     * it; it is written only inside the synchronized blocks.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only to serialise creation of componentManager.
     */
    public final Object lock;
    /**
     * Set before the component is fetched, so a second call returns at once and a fetch that
     * throws is not retried.
     */
    public boolean injected;

    /**
     * Action per kind: 1 to 4 map to 26 to 29, 5 to 0, 6 to 4, and 0 or any other value to 25;
     * each of these makes ContextAvailableListener call inject on this instance. The fields are
     * assigned before the listener is added, so kind and lock are ready by the time it fires.
     */
    public InjectedActivity(int kind) {
        super();
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
        switch (kind) {
            case 1:
                addOnContextAvailableListener(new ContextAvailableListener(this, 26));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableListener(this, 27));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableListener(this, 28));
                return;
            case 4:
                addOnContextAvailableListener(new ContextAvailableListener(this, 29));
                return;
            case 5:
                addOnContextAvailableListener(new ContextAvailableListener(this, 0));
                return;
            case 6:
                addOnContextAvailableListener(new ContextAvailableListener(this, 4));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableListener(this, 25));
                return;
        }
    }

    /**
     * Double-checked creation: the first unlocked check skips locking once the manager exists, and
     * the second check under lock means that if two threads both see null, the one entering second
     * finds the first one's manager and does not build another.
     */
    private final ActivityComponentManager componentManagerFor0() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Same logic as componentManagerFor0; getComponentManager uses it for kind 1.
     */
    private final ActivityComponentManager componentManagerFor1() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private final ActivityComponentManager componentManagerFor2() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Every kind delegates to the single manager; inject casts this result to the component type
     * that matches kind.
     */
    @Override // components.GeneratedComponentHolder
    public final Object generatedComponent() {
        switch (kind) {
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
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Each kind wraps the factory from AppCompatActivity's chain with LiveDataBinder.bind, so view
     * models built with the default factory go through that wrapper.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (kind) {
            case 0:
                return LiveDataBinder.bind(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return LiveDataBinder.bind(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return LiveDataBinder.bind(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return LiveDataBinder.bind(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return LiveDataBinder.bind(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return LiveDataBinder.bind(this, super.getDefaultViewModelProviderFactory());
            default:
                return LiveDataBinder.bind(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Kinds 0 to 2 use the helper methods and the rest inline the same double-checked creation, so
     * every kind ends up with at most one manager per instance.
     */
    public final ActivityComponentManager getComponentManager() {
        switch (kind) {
            case 0:
                return componentManagerFor0();
            case 1:
                return componentManagerFor1();
            case 2:
                return componentManagerFor2();
            case 3:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 4:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            case 5:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
            default:
                if (componentManager == null) {
                    synchronized (lock) {
                        if (componentManager == null) {
                            componentManager = createComponentManager();
                        }
                    }
                }
                return componentManager;
        }
    }

    /**
     * Builds a new manager on each call; callers go through getComponentManager so the activity
     * keeps a single one.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (kind) {
            case 0:
                return new ActivityComponentManager((Activity) this);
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
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    /**
     * Casts generatedComponent() to the component type for kind and this to the matching activity
     * class; a kind that does not match the real subclass throws ClassCastException.
     */
    public final void inject() {
        switch (kind) {
            case 0:
                if (!injected) {
                    injected = true;
                    LoginActivityComponent loginComponent = (LoginActivityComponent) generatedComponent();
                    LoginActivity loginActivity = (LoginActivity) this;
                    // getClass() dereferences the cast component, so a null component throws here;
                    // kind 0 assigns nothing on the activity.
                    loginComponent.getClass();
                    return;
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    // Kind 1 is the only branch that assigns a field on the activity:
                    // appPreferences comes from the singleton component's provider.
                    MPinLoginActivityComponent mPinLoginComponent = (MPinLoginActivityComponent) generatedComponent();
                    ((MPinLoginActivity) this).appPreferences = (AppPreferences) ((AppComponent) mPinLoginComponent).singletonComponent.appPreferencesProvider.get();
                    return;
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    MpinRegistrationActivityComponent registrationComponent = (MpinRegistrationActivityComponent) generatedComponent();
                    MpinRegistrationActivity registrationActivity = (MpinRegistrationActivity) this;
                    registrationComponent.getClass();
                    return;
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    OtpVerificationActivityComponent otpComponent = (OtpVerificationActivityComponent) generatedComponent();
                    OtpVerificationActivity otpActivity = (OtpVerificationActivity) this;
                    otpComponent.getClass();
                    return;
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    PersonalDetailsActivityComponent personalDetailsComponent = (PersonalDetailsActivityComponent) generatedComponent();
                    PersonalDetailsActivity personalDetailsActivity = (PersonalDetailsActivity) this;
                    personalDetailsComponent.getClass();
                    return;
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    SplashActivityComponent splashComponent = (SplashActivityComponent) generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) this;
                    AppPreferences appPreferences = (AppPreferences) ((AppComponent) splashComponent).singletonComponent.appPreferencesProvider.get();
                    return;
                }
                return;
            default:
                if (!injected) {
                    injected = true;
                    ChartsComponent chartsComponent = (ChartsComponent) generatedComponent();
                    ChartsActivity chartsActivity = (ChartsActivity) this;
                    chartsComponent.getClass();
                    return;
                }
                return;
        }
    }
}
