package app.di;

import auth.AuthCoroutineLauncher;
import auth.BidDialogClickListener;
import auth.LoginScreenComponent;
import auth.MpinRegistrationComponent;
import auth.OtpVerificationComponent;
import auth.RegistrationInjector;
import auth.SplashComponent;

import generated.GeneratedComponentTag;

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
import listeners.LoginActivityComponent;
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

import viewmodel.ActivityFactoryEntryPoint;

/**
 * One object implements every listed injector and entry point interface, so the framework can cast
 * this component to whichever one a screen needs.
 */
public final class AppComponent implements LoginActivityComponent, AccountInjector, BalanceInjector,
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
        ActivityFactoryEntryPoint, dagger.hilt.android.internal.managers.h_2, GeneratedComponentTag {

    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Always this same instance; it is set before the other fields.
     */
    public final AppComponent self;

    /**
     * Both parents are kept by reference: the singleton component supplies application-wide
     * bindings, and the retained one outlives configuration changes.
     */
    public AppComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.self = this;
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
