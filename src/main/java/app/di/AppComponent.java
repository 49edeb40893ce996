/*
 * Acts as the activity-level component: ActivityRetainedComponentImpl builds one on each build
 * call and passes in the singleton and retained components, which this class hands on unchanged.
 * From them it supplies a view-model factory factory, made from a fixed set of view-model classes
 * plus a builder of ViewModelCImpl, and a builder of fragment components. The class declares no
 * methods for its many injector interfaces; all its state lives in the two parent fields.
 */
package app.di;

import auth.AuthCoroutineLauncher;
import auth.BidDialogClickListener;
import auth.LoginScreenComponent;
import auth.MpinRegistrationComponent;
import auth.OtpVerificationComponent;
import auth.RegistrationInjector;
import auth.SplashComponent;

import dagger.hilt.internal.GeneratedComponent;

import app.ui.handlers.ChartsComponent;
import handlers.DashboardInjector;
import handlers.DetailInjector;
import app.ui.handlers.EmptyMarker;
import handlers.FeedbackInjector;
import handlers.FundsInjector;
import handlers.LedgerInjector;
import handlers.NotificationInjector;
import handlers.PassbookInjector;
import handlers.ScheduleInjector;
import handlers.StatementInjector;
import handlers.TaggedRunnable;
import handlers.TransferInjector;
import handlers.UpdateInjector;
import handlers.UserInjector;
import handlers.WinningInjector;
import handlers.WithdrawInjector;

import listeners.AccountInjector;
import app.listeners.ActionMarker;
import listeners.BalanceInjector;
import listeners.BankInjector;
import listeners.BidInjector;
import listeners.ContactInjector;
import listeners.CoroutineLauncher;
import listeners.DepositInjector;
import listeners.GameInjector;
import listeners.HistoryInjector;
import listeners.HomeInjector;
import listeners.ChoicePanaSPDPComponent;
import listeners.MarketInjector;
import listeners.NoticeInjector;
import listeners.PasswordInjector;
import app.listeners.Placeholder;
import listeners.ProfileInjector;
import listeners.RateInjector;
import listeners.ResultInjector;
import listeners.RulesInjector;
import listeners.SettingsInjector;
import listeners.SupportInjector;
import listeners.WalletInjector;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.app_view_model.IFSCViewModel;
import com.brilalor.app_ui.app_view_model.MainViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;

import java.util.HashMap;
import java.util.Map;

public final class AppComponent implements ChoicePanaSPDPComponent, AccountInjector, BalanceInjector,
        BankInjector, BidInjector, CoroutineLauncher,
        ContactInjector, DepositInjector, GameInjector,
        HistoryInjector, HomeInjector, MarketInjector,
        NoticeInjector, PasswordInjector, ProfileInjector,
        RateInjector, ResultInjector, RulesInjector,
        SettingsInjector, ActionMarker, SupportInjector,
        Placeholder, WalletInjector, RegistrationInjector,
        LoginScreenComponent, BidDialogClickListener,
        MpinRegistrationComponent, OtpVerificationComponent, AuthCoroutineLauncher,
        SplashComponent, DashboardInjector, FundsInjector,
        LedgerInjector, ChartsComponent, TaggedRunnable,
        StatementInjector, TransferInjector, UpdateInjector,
        WithdrawInjector, EmptyMarker, NotificationInjector,
        PassbookInjector, ScheduleInjector, UserInjector,
        WinningInjector, DetailInjector, FeedbackInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentBuilderEntryPoint, ActivityComponent, GeneratedComponent {

    /**
     * Both parent components are passed to each ViewModelCImpl built below; the singleton one
     * gives those view models the cached services and helpers.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Lets the anonymous fragment builder pass this component, because inside that builder "this"
     * refers to the builder.
     */
    public final AppComponent self;

    public AppComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // The view models that the graph builds (ViewModelCImpl), keyed by class as Hilt's key set.
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // A new map is built on each call. Its keys must stay the same as those of
        // ViewModelCImpl.getHiltViewModelMap, or a listed class would have no provider; the true
        // values only mark membership.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(AppLoginViewModel.class, true);
        keys.put(IFSCViewModel.class, true);
        keys.put(MainViewModel.class, true);
        return keys;
    }

    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // The saved state handle and lifecycle given to this builder are dropped, since none of
        // the three view models takes them; build always makes a fresh ViewModelCImpl.
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelCImpl(singletonComponent, activityRetainedComponent);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // A new factory is made on each call from a fresh key map and builder.
        // ActivityComponentImpl delegates here, so an activity and its fragments see the same set
        // of view models.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment is ignored; each build returns a new ActivityComponentImpl that looks up
        // everything through this component.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new ActivityComponentImpl(self);
            }
        };
    }
}
