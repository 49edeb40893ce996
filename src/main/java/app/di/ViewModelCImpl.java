/*
 * Acts as the view-model component that AppComponent's builder creates. It holds one provider per
 * view model and exposes them as the map the Hilt view-model factory looks up by class.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.app_view_model.IFSCViewModel;
import com.brilalor.app_ui.app_view_model.MainViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ViewModelComponent;

public final class ViewModelCImpl implements ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    /**
     * These providers are not cached, so each get builds a new view model; ids 0, 1 and 2 select
     * the matching case in ViewModelSwitchingProvider.
     */
    public final ViewModelSwitchingProvider loginViewModelProvider;
    public final ViewModelSwitchingProvider ifscViewModelProvider;
    public final ViewModelSwitchingProvider mainViewModelProvider;

    public ViewModelCImpl(SingletonComponentImpl singletonComponent,
                          ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        // Passing "this" together with the same singleton component means the provider's two
        // routes to the singleton bindings lead to one object.
        this.loginViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 0);
        this.ifscViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 1);
        this.mainViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, this, 2);
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Built fresh on each call; the keys must match AppComponent.getViewModelKeys.
        Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
        map.put(AppLoginViewModel.class, (Provider) loginViewModelProvider);
        map.put(IFSCViewModel.class, (Provider) ifscViewModelProvider);
        map.put(MainViewModel.class, (Provider) mainViewModelProvider);
        return map;
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Empty because none of these view models uses assisted injection.
        return Collections.emptyMap();
    }
}
