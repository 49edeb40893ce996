/*
 * Builds one of the three view models, chosen by viewModelId, on each call to get. The repository
 * or caller it wraps is new for each view model. The API services and helpers come from the
 * singleton component's cached providers, so all view models share them.
 */
package app.di;

import bank.BankRepository;

import com.brilalor.app_data.api_caller.AppApiService;
import com.brilalor.app_data.api_caller.BankAuthService;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.app_view_model.IFSCViewModel;
import com.brilalor.app_ui.app_view_model.MainViewModel;

import gameapi.GameApiCaller;

import loading.LoadingHelper;

import login.LoginRepository;

import javax.inject.Provider;

import app.ui.NetworkChecker;
import app.ui.NoInternetMessageProvider;

public final class ViewModelSwitchingProvider implements Provider {

    public final SingletonComponentImpl singletonComponent;
    public final ViewModelCImpl viewModelComponent;
    public final int viewModelId;

    public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent, ViewModelCImpl viewModelComponent, int viewModelId) {
        this.singletonComponent = singletonComponent;
        this.viewModelComponent = viewModelComponent;
        this.viewModelId = viewModelId;
    }

    @Override
    public final Object get() {
        // When ViewModelCImpl creates this provider, viewModelComponent.singletonComponent and
        // singletonComponent are the same object, so both routes read the same cached providers.
        ViewModelCImpl viewModelComponent = this.viewModelComponent;
        SingletonComponentImpl singletonComponent = this.singletonComponent;
        switch (this.viewModelId) {
            case 0:
                return new AppLoginViewModel(
                        new LoginRepository((AppApiService) viewModelComponent.singletonComponent.appApiServiceProvider.get()),
                        (NetworkChecker) singletonComponent.networkCheckerProvider.get(),
                        (NoInternetMessageProvider) singletonComponent.noInternetMessageProvider.get(),
                        (LoadingHelper) singletonComponent.loadingHelperProvider.get());
            case 1:
                // The IFSC view model gets only the bank repository and the network checker,
                // without the message provider or loading helper.
                return new IFSCViewModel(
                        new BankRepository((BankAuthService) viewModelComponent.singletonComponent.bankAuthServiceProvider.get()),
                        (NetworkChecker) singletonComponent.networkCheckerProvider.get());
            case 2:
                // Same dependencies as case 0, except that the API service is wrapped in a
                // GameApiCaller rather than a LoginRepository.
                return new MainViewModel(
                        new GameApiCaller((AppApiService) viewModelComponent.singletonComponent.appApiServiceProvider.get()),
                        (NetworkChecker) singletonComponent.networkCheckerProvider.get(),
                        (NoInternetMessageProvider) singletonComponent.noInternetMessageProvider.get(),
                        (LoadingHelper) singletonComponent.loadingHelperProvider.get());
            default:
                // Any id other than 0 to 2 throws.
                throw new AssertionError(this.viewModelId);
        }
    }
}
