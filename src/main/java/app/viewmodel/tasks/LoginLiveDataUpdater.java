/*
 * Collects flow values for AppLoginViewModel, with mode choosing which LiveData to update: mode 0
 * expects a Boolean for loginState, and any other mode expects a String for fetchState. Each value
 * is passed through PrefsUtils.g and posted with postValue, so collection may run off the main
 * thread.
 */
package app.viewmodel.tasks;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import app.ui.DataState;
import app.util.PrefsUtils;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LoginLiveDataUpdater implements FlowCollector<Object> {
    public final int mode;
    public final AppLoginViewModel viewModel;

    public LoginLiveDataUpdater(AppLoginViewModel appLoginViewModel, int i) {
        this.mode = i;
        this.viewModel = appLoginViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        AppLoginViewModel appLoginViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // Unboxing throws if the flow emits null or a non-Boolean; emit returns Unit
                // directly and never suspends.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableLiveData booleanLiveData = appLoginViewModel.loginState;
                int booleanFlag = DataState.DEFAULT_FLAG;
                booleanLiveData.postValue(PrefsUtils.g(Boolean.valueOf(booleanValue)));
                return unit;
            default:
                String value = (String) obj;
                MutableLiveData stringLiveData = appLoginViewModel.fetchState;
                int stringFlag = DataState.DEFAULT_FLAG;
                stringLiveData.postValue(PrefsUtils.g(value));
                return unit;
        }
    }
}
