package app.viewmodel.tasks;

import aa.m_2;
import androidx.lifecycle.f0_2;
import app.ui.DataState;
import app.util.PrefsUtils;
import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import ea.e_2;
import xa.g_2;

/**
 * Posts each collected value to one of two login fields: n for mode 0, o for any other mode.
 */
public final class LoginLiveDataUpdater implements g_2 {
    public final int mode;
    public final AppLoginViewModel viewModel;

    public LoginLiveDataUpdater(AppLoginViewModel appLoginViewModel, int i) {
        this.mode = i;
        this.viewModel = appLoginViewModel;
    }

    @Override
    public final Object b(Object obj, e_2 continuation) {
        m_2 unit = m_2.a;
        AppLoginViewModel appLoginViewModel = this.viewModel;
        // Mode 0 needs Boolean values and other modes need String values; any other type throws
        // ClassCastException at the cast.
        switch (this.mode) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                f0_2 booleanLiveData = appLoginViewModel.n;
                int booleanFlag = DataState.DEFAULT_FLAG;
                booleanLiveData.postValue(PrefsUtils.g(Boolean.valueOf(booleanValue)));
                // The shared unit instance tells the caller the value was handled.
                return unit;
            default:
                String value = (String) obj;
                f0_2 stringLiveData = appLoginViewModel.o;
                int stringFlag = DataState.DEFAULT_FLAG;
                stringLiveData.postValue(PrefsUtils.g(value));
                return unit;
        }
    }
}
