/*
 * Supplies the Hilt wiring shared by many activity classes, with the integer variant passed to the
 * constructor picking which activity and component types an instance stands for. The constructor
 * registers a context-available callback. For variants 1–23, and any value outside 1–29, that
 * callback calls inject directly; variants 24–29 register a ContextAvailableListener instead.
 * inject asks generatedComponent for the component, which goes through componentManager, and
 * componentManager lazily creates and caches one ActivityComponentManager per instance via
 * createComponentManager. The cached manager and the injected flag are the state these calls
 * share. A subclass must pass the variant that matches its own class, because inject casts both
 * this and the component to that variant's types.
 */
package app.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.auth.ContextAvailableListener;
import app.auth.GeneratePinComponent;
import app.input.StringUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import app.ui.handlers.AddBankComponent;
import app.ui.handlers.AddFundComponent;
import app.ui.handlers.BankDetailsComponent;
import app.ui.handlers.BaseActivity;
import app.ui.handlers.DepositFundHistoryComponent;
import app.ui.handlers.GameBidHistoryComponent;
import app.ui.handlers.GameDashboardComponent;
import observers.LiveDataBinder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.brilalor.app_ui.game_ui.ChoicePanaSPDPActivity;
import com.brilalor.app_ui.game_ui.DPMotorActivity;
import com.brilalor.app_ui.game_ui.DigitBasedJodiActivity;
import com.brilalor.app_ui.game_ui.DoublePanaActivity;
import com.brilalor.app_ui.game_ui.DoublePanaBulkActivity;
import com.brilalor.app_ui.game_ui.FullSangamActivity;
import com.brilalor.app_ui.game_ui.GroupJodiActivity;
import com.brilalor.app_ui.game_ui.HalfSangamBDigitActivity;
import com.brilalor.app_ui.game_ui.HalfSangamDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitActivity;
import com.brilalor.app_ui.game_ui.JodiDigitBulkActivity;
import com.brilalor.app_ui.game_ui.OddEvenActivity;
import com.brilalor.app_ui.game_ui.PanelGroupActivity;
import com.brilalor.app_ui.game_ui.RedBracketActivity;
import com.brilalor.app_ui.game_ui.SPDPTPActivity;
import com.brilalor.app_ui.game_ui.SPMotorActivity;
import com.brilalor.app_ui.game_ui.SingleDigitBulkActivity;
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity;
import com.brilalor.app_ui.game_ui.SinglePanaActivity;
import com.brilalor.app_ui.game_ui.SinglePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TriplePanaActivity;
import com.brilalor.app_ui.game_ui.TriplePanaBulkActivity;
import com.brilalor.app_ui.game_ui.TwoDigitPanelActivity;
import com.brilalor.app_ui.login.GeneratePinActivity;
import com.brilalor.app_ui.main.AddBankActivity;
import com.brilalor.app_ui.main.AddFundActivity;
import com.brilalor.app_ui.main.BankDetailsActivity;
import com.brilalor.app_ui.main.DepositFundHistoryActivity;
import com.brilalor.app_ui.main.GameBidHistoryActivity;
import com.brilalor.app_ui.main.GameDashboardActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Shared Hilt base for the game activities; the variant selects which activity this instance is.
public abstract class HiltGameActivity extends BaseActivity implements GeneratedComponentManager<Object> {


    /**
     * Set once in the constructor and never reassigned; every switch in the class branches on it.
     * Values 0–28 each have their own inject branch, while 29 and any other value fall to the
     * default, which expects a GameDashboardActivity and a GameDashboardComponent.
     */
    public final int variant;

    /**
     * Null until componentManager first runs. It is volatile so that a thread seeing a non-null
     * value in the unlocked check also sees a fully constructed manager, which the double-checked
     * locking in componentManager depends on.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * A separate monitor object rather than the activity itself; in this class it is synchronized
     * on only inside componentManager, while the manager is being created.
     */
    public final Object componentManagerLock;

    /**
     * Makes inject a one-shot per instance: it starts false and is set true at the start of the
     * first inject body that runs.
     */
    public boolean injected;

    /**
     * The argument hello becomes the variant; nothing else is read from it.
     */
    public HiltGameActivity(int hello) {
        super();
        // componentManager synchronizes on this object, and synchronizing on null throws a
        // NullPointerException, so it has to be assigned before componentManager can ever be
        // called.
        componentManagerLock = new Object();

        // Starts false so the first inject call runs its body.
        injected = false;
        variant = hello;
        // Chooses the listener to register. Variant 0 has no case here and takes the default,
        // which registers the same inject lambda as cases 1–23. For example, hello 5 registers a
        // lambda that calls inject, while hello 24 registers new ContextAvailableListener(this,
        // 1).
        switch (variant) {
            case 1:
                // The lambda ignores its context argument and only calls inject. Injection is
                // thereby deferred to the context-available callback instead of running inside the
                // constructor.
                addOnContextAvailableListener(context -> inject());
                break;
            case 2:
                addOnContextAvailableListener(context -> inject());
                break;
            case 3:
                addOnContextAvailableListener(context -> inject());
                break;
            case 4:
                addOnContextAvailableListener(context -> inject());
                break;
            case 5:
                addOnContextAvailableListener(context -> inject());
                break;
            case 6:
                addOnContextAvailableListener(context -> inject());
                break;
            case 7:
                addOnContextAvailableListener(context -> inject());
                break;
            case 8:
                addOnContextAvailableListener(context -> inject());
                break;
            case 9:
                addOnContextAvailableListener(context -> inject());
                break;
            case 10:
                addOnContextAvailableListener(context -> inject());
                break;
            case 11:
                addOnContextAvailableListener(context -> inject());
                break;
            case 12:
                addOnContextAvailableListener(context -> inject());
                break;
            case 13:
                addOnContextAvailableListener(context -> inject());
                break;
            case 14:
                addOnContextAvailableListener(context -> inject());
                break;
            case 15:
                addOnContextAvailableListener(context -> inject());
                break;
            case 16:
                addOnContextAvailableListener(context -> inject());
                break;
            case 17:
                addOnContextAvailableListener(context -> inject());
                break;
            case 18:
                addOnContextAvailableListener(context -> inject());
                break;
            case 19:
                addOnContextAvailableListener(context -> inject());
                break;
            case 20:
                addOnContextAvailableListener(context -> inject());
                break;
            case 21:
                addOnContextAvailableListener(context -> inject());
                break;
            case 22:
                addOnContextAvailableListener(context -> inject());
                break;
            case 23:
                addOnContextAvailableListener(context -> inject());
                break;
            case 24:
                // Variants 24–29 hand this activity and a number to ContextAvailableListener
                // instead of registering the lambda. The numbers passed run 1, 2, 3, 5, 6, 7 for
                // variants 24 to 29, skipping 4.
                addOnContextAvailableListener(new ContextAvailableListener(this, 1));
                break;
            case 25:
                addOnContextAvailableListener(new ContextAvailableListener(this, 2));
                break;
            case 26:
                addOnContextAvailableListener(new ContextAvailableListener(this, 3));
                break;
            case 27:
                addOnContextAvailableListener(new ContextAvailableListener(this, 5));
                break;
            case 28:
                addOnContextAvailableListener(new ContextAvailableListener(this, 6));
                break;
            case 29:
                addOnContextAvailableListener(new ContextAvailableListener(this, 7));
                break;
            // Catches variant 0 and any value outside 1–29 and registers the inject lambda, the
            // same as cases 1–23.
            default:
                addOnContextAvailableListener(context -> inject());
        }
    }

    /**
     * Wraps the factory inherited from the superclass in Hilt's activity factory, so Hilt can
     * create the view models it knows about and pass other requests to the inherited factory.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch, the default included, makes the same call, so the factory returned does
        // not depend on the variant.
        switch (variant) {
            case 0:
                // super.getDefaultViewModelProviderFactory() is evaluated on each call and passed
                // in as the delegate. The activity is passed as well so the factory can reach this
                // instance's component.
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 10:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 11:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 12:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 13:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 14:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 15:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 16:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 17:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 18:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 19:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 20:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 21:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 22:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 23:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 24:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 25:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 26:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 27:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 28:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Implements GeneratedComponentManager by delegating to the lazily created manager, so the
     * first call here also creates that manager. inject relies on this method to obtain the
     * component it casts.
     */
    @Override
    public final Object generatedComponent() {
        // All branches are identical, so the variant has no effect on which component is returned.
        switch (variant) {
            case 0:
                return componentManager().generatedComponent();
            case 1:
                return componentManager().generatedComponent();
            case 2:
                return componentManager().generatedComponent();
            case 3:
                return componentManager().generatedComponent();
            case 4:
                return componentManager().generatedComponent();
            case 5:
                return componentManager().generatedComponent();
            case 6:
                return componentManager().generatedComponent();
            case 7:
                return componentManager().generatedComponent();
            case 8:
                return componentManager().generatedComponent();
            case 9:
                return componentManager().generatedComponent();
            case 10:
                return componentManager().generatedComponent();
            case 11:
                return componentManager().generatedComponent();
            case 12:
                return componentManager().generatedComponent();
            case 13:
                return componentManager().generatedComponent();
            case 14:
                return componentManager().generatedComponent();
            case 15:
                return componentManager().generatedComponent();
            case 16:
                return componentManager().generatedComponent();
            case 17:
                return componentManager().generatedComponent();
            case 18:
                return componentManager().generatedComponent();
            case 19:
                return componentManager().generatedComponent();
            case 20:
                return componentManager().generatedComponent();
            case 21:
                return componentManager().generatedComponent();
            case 22:
                return componentManager().generatedComponent();
            case 23:
                return componentManager().generatedComponent();
            case 24:
                return componentManager().generatedComponent();
            case 25:
                return componentManager().generatedComponent();
            case 26:
                return componentManager().generatedComponent();
            case 27:
                return componentManager().generatedComponent();
            case 28:
                return componentManager().generatedComponent();
            default:
                return componentManager().generatedComponent();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    public final ActivityComponentManager componentManager() {
        // Every case, including the default, runs the same double-checked block on the same field,
        // so there is one manager per instance whatever the variant.
        switch (variant) {
            case 0:
                // Fast path: once the manager is stored, callers get it back without taking the
                // lock.
                if (componentManager == null) {
                    // Two threads can both see null in the unlocked check; the lock lets only one
                    // of them at a time reach the creation step.
                    synchronized (this.componentManagerLock) {
                        // The second check under the lock stops the thread that loses the race
                        // from building a second manager. Example: threads A and B both pass the
                        // outer check; A enters, creates manager M and stores it; B then enters,
                        // finds M, skips creation, and both return M.
                        if (this.componentManager == null) {
                            // The volatile write publishes the new manager to threads that later
                            // take the fast path.
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                // Never null here, because createComponentManager always returns a newly
                // constructed object.
                return this.componentManager;
            case 1:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 2:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 3:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 4:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 5:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 6:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 7:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 8:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 9:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 10:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 11:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 12:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 13:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 14:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 15:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 16:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 17:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 18:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 19:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 20:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 21:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 22:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 23:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 24:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 25:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 26:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 27:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 28:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            // Variant 29 and any unlisted value end up here with the same logic, sharing the one
            // cached field.
            default:
                if (componentManager == null) {
                    synchronized (this.componentManagerLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
        }
    }

    /**
     * Builds a new manager bound to this activity on every call. Only componentManager stores the
     * result, so calling this method directly yields a manager separate from the cached one.
     */
    public final ActivityComponentManager createComponentManager() {
        // Every branch constructs the same thing, so the variant does not change the manager that
        // is built.
        switch (variant) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            case 6:
                return new ActivityComponentManager(this);
            case 7:
                return new ActivityComponentManager(this);
            case 8:
                return new ActivityComponentManager(this);
            case 9:
                return new ActivityComponentManager(this);
            case 10:
                return new ActivityComponentManager(this);
            case 11:
                return new ActivityComponentManager(this);
            case 12:
                return new ActivityComponentManager(this);
            case 13:
                return new ActivityComponentManager(this);
            case 14:
                return new ActivityComponentManager(this);
            case 15:
                return new ActivityComponentManager(this);
            case 16:
                return new ActivityComponentManager(this);
            case 17:
                return new ActivityComponentManager(this);
            case 18:
                return new ActivityComponentManager(this);
            case 19:
                return new ActivityComponentManager(this);
            case 20:
                return new ActivityComponentManager(this);
            case 21:
                return new ActivityComponentManager(this);
            case 22:
                return new ActivityComponentManager(this);
            case 23:
                return new ActivityComponentManager(this);
            case 24:
                return new ActivityComponentManager(this);
            case 25:
                return new ActivityComponentManager(this);
            case 26:
                return new ActivityComponentManager(this);
            case 27:
                return new ActivityComponentManager(this);
            case 28:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    // Runs once per instance; checks the component and activity types for this variant.
    public final void inject() {
        // Each case pairs one component interface with one activity class. Cases 0–22 follow the
        // game_ui activities in the same alphabetical order as their imports; for example,
        // OddEventActivity is the twelfth such import and is variant 11.
        switch (variant) {
            case 0:
                // On any later call the flag is already true, and the branch returns without
                // touching the component.
                if (!this.injected) {
                    // The flag is set before generatedComponent and the casts run. If one of them
                    // throws, a later call still skips the body instead of retrying it.
                    this.injected = true;
                    // generatedComponent creates the manager on first use. This cast throws
                    // ClassCastException if the component built for this activity is not a
                    // ChoicePanaSPDPComponent.
                    ChoicePanaSPDPComponent component = (ChoicePanaSPDPComponent) generatedComponent();
                    // Casting this checks that the subclass really is the activity tied to variant
                    // 0. A subclass that passes the wrong variant to the constructor fails here,
                    // or at the cast above.
                    ChoicePanaSPDPActivity activity = (ChoicePanaSPDPActivity) this;
                    // getClass dereferences the component, so a null component throws
                    // NullPointerException at this point. Nothing else is called on the component
                    // in this branch.
                    component.getClass();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 1 pairs DPMotorComponent with DPMotorActivity, and each later case
                    // moves one step along the same alphabetical list of game activities.
                    DPMotorComponent component = (DPMotorComponent) generatedComponent();
                    DPMotorActivity activity = (DPMotorActivity) this;
                    component.getClass();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    DigitBasedJodiComponent component = (DigitBasedJodiComponent) generatedComponent();
                    DigitBasedJodiActivity activity = (DigitBasedJodiActivity) this;
                    component.getClass();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    DoublePanaComponent component = (DoublePanaComponent) generatedComponent();
                    DoublePanaActivity activity = (DoublePanaActivity) this;
                    component.getClass();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    DoublePanaBulkComponent component = (DoublePanaBulkComponent) generatedComponent();
                    DoublePanaBulkActivity activity = (DoublePanaBulkActivity) this;
                    component.getClass();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    FullSangamComponent component = (FullSangamComponent) generatedComponent();
                    FullSangamActivity activity = (FullSangamActivity) this;
                    component.getClass();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    GroupJodiComponent component = (GroupJodiComponent) generatedComponent();
                    GroupJodiActivity activity = (GroupJodiActivity) this;
                    component.getClass();
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    HalfSangamBDigitComponent component = (HalfSangamBDigitComponent) generatedComponent();
                    HalfSangamBDigitActivity activity = (HalfSangamBDigitActivity) this;
                    component.getClass();
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    HalfSangamDigitComponent component = (HalfSangamDigitComponent) generatedComponent();
                    HalfSangamDigitActivity activity = (HalfSangamDigitActivity) this;
                    component.getClass();
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 9 uses JodiDigitComponent with JodiDigitActivity, while its bulk
                    // counterpart is the next index, 10. The same pattern puts each bulk variant
                    // directly after its plain one for the pana activities.
                    JodiDigitComponent component = (JodiDigitComponent) generatedComponent();
                    JodiDigitActivity activity = (JodiDigitActivity) this;
                    component.getClass();
                }
                return;
            case 10:
                if (!this.injected) {
                    this.injected = true;
                    JodiDigitBulkComponent component = (JodiDigitBulkComponent) generatedComponent();
                    JodiDigitBulkActivity activity = (JodiDigitBulkActivity) this;
                    component.getClass();
                }
                return;
            case 11:
                if (!this.injected) {
                    this.injected = true;
                    OddEvenComponent component = (OddEvenComponent) generatedComponent();
                    OddEvenActivity activity = (OddEvenActivity) this;
                    component.getClass();
                }
                return;
            case 12:
                if (!this.injected) {
                    this.injected = true;
                    PanelGroupComponent component = (PanelGroupComponent) generatedComponent();
                    PanelGroupActivity activity = (PanelGroupActivity) this;
                    component.getClass();
                }
                return;
            case 13:
                if (!this.injected) {
                    this.injected = true;
                    RedBracketComponent component = (RedBracketComponent) generatedComponent();
                    RedBracketActivity activity = (RedBracketActivity) this;
                    component.getClass();
                }
                return;
            case 14:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 14 uses SPDPTPComponent, a different pair from variant 0's
                    // ChoicePanaSPDPComponent. The two casts must both match, so a SPDPTPActivity
                    // given variant 0 fails at the first cast.
                    SPDPTPComponent component = (SPDPTPComponent) generatedComponent();
                    SPDPTPActivity activity = (SPDPTPActivity) this;
                    component.getClass();
                }
                return;
            case 15:
                if (!this.injected) {
                    this.injected = true;
                    SPMotorComponent component = (SPMotorComponent) generatedComponent();
                    SPMotorActivity activity = (SPMotorActivity) this;
                    component.getClass();
                }
                return;
            case 16:
                if (!this.injected) {
                    this.injected = true;
                    SingleDigitBulkComponent component = (SingleDigitBulkComponent) generatedComponent();
                    SingleDigitBulkActivity activity = (SingleDigitBulkActivity) this;
                    component.getClass();
                }
                return;
            case 17:
                if (!this.injected) {
                    this.injected = true;
                    SingleDigitNewComponent component = (SingleDigitNewComponent) generatedComponent();
                    SingleDigitNewActivity activity = (SingleDigitNewActivity) this;
                    component.getClass();
                }
                return;
            case 18:
                if (!this.injected) {
                    this.injected = true;
                    SinglePanaComponent component = (SinglePanaComponent) generatedComponent();
                    SinglePanaActivity activity = (SinglePanaActivity) this;
                    component.getClass();
                }
                return;
            case 19:
                if (!this.injected) {
                    this.injected = true;
                    SinglePanaBulkComponent component = (SinglePanaBulkComponent) generatedComponent();
                    SinglePanaBulkActivity activity = (SinglePanaBulkActivity) this;
                    component.getClass();
                }
                return;
            case 20:
                if (!this.injected) {
                    this.injected = true;
                    TriplePanaComponent component = (TriplePanaComponent) generatedComponent();
                    TriplePanaActivity activity = (TriplePanaActivity) this;
                    component.getClass();
                }
                return;
            case 21:
                if (!this.injected) {
                    this.injected = true;
                    TriplePanaBulkComponent component = (TriplePanaBulkComponent) generatedComponent();
                    TriplePanaBulkActivity activity = (TriplePanaBulkActivity) this;
                    component.getClass();
                }
                return;
            case 22:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 22, TwoDigitPanelActivity, is the last of the game activities; the
                    // cases after it use types from the login, auth and main packages.
                    TwoDigitPanelComponent component = (TwoDigitPanelComponent) generatedComponent();
                    TwoDigitPanelActivity activity = (TwoDigitPanelActivity) this;
                    component.getClass();
                }
                return;
            case 23:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 23 pairs GeneratePinComponent from the auth package with
                    // GeneratePinActivity from the login package. Its constructor branch still
                    // registers the plain inject lambda.
                    GeneratePinComponent component = (GeneratePinComponent) generatedComponent();
                    GeneratePinActivity activity = (GeneratePinActivity) this;
                    component.getClass();
                }
                return;
            case 24:
                if (!this.injected) {
                    this.injected = true;
                    // Variants 24–28 pair the main-package activities in alphabetical order,
                    // starting with AddBankActivity at 24. For these variants the constructor
                    // registered a ContextAvailableListener rather than the inject lambda.
                    AddBankComponent component = (AddBankComponent) generatedComponent();
                    AddBankActivity activity = (AddBankActivity) this;
                    component.getClass();
                }
                return;
            case 25:
                if (!this.injected) {
                    this.injected = true;
                    AddFundComponent component = (AddFundComponent) generatedComponent();
                    AddFundActivity activity = (AddFundActivity) this;
                    component.getClass();
                }
                return;
            case 26:
                if (!this.injected) {
                    this.injected = true;
                    BankDetailsComponent component = (BankDetailsComponent) generatedComponent();
                    BankDetailsActivity activity = (BankDetailsActivity) this;
                    component.getClass();
                }
                return;
            case 27:
                if (!this.injected) {
                    this.injected = true;
                    // Variant 27, DepositFundHistoryActivity, is the one whose constructor
                    // listener receives the number 5; no variant passes 4.
                    DepositFundHistoryComponent component = (DepositFundHistoryComponent) generatedComponent();
                    DepositFundHistoryActivity activity = (DepositFundHistoryActivity) this;
                    component.getClass();
                }
                return;
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    GameBidHistoryComponent component = (GameBidHistoryComponent) generatedComponent();
                    GameBidHistoryActivity activity = (GameBidHistoryActivity) this;
                    component.getClass();
                }
                return;
            // Variant 29 and any value not listed above land here, and this branch expects a
            // GameDashboardActivity with a GameDashboardComponent. For variant 29, the constructor
            // registered ContextAvailableListener(this, 7).
            default:
                if (!this.injected) {
                    this.injected = true;
                    // Because this is the default, a subclass that passes an unexpected variant is
                    // checked against the dashboard types, and the cast fails unless that subclass
                    // is GameDashboardActivity.
                    GameDashboardComponent component = (GameDashboardComponent) generatedComponent();
                    GameDashboardActivity activity = (GameDashboardActivity) this;
                    component.getClass();
                }
                return;
        }
    }
}
