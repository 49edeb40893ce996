package app.viewmodel.tasks;

import aa.m_2;
import androidx.lifecycle.f0_2;
import app.ui.DataState;
import app.util.PrefsUtils;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import ea.e_2;
import xa.g_2;

public final class MainValueUpdater implements g_2 {
    public final int mode;
    public final MainViewModel viewModel;

    public MainValueUpdater(MainViewModel mainViewModel, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object b(Object obj, e_2 continuation) {
        m_2 unit = m_2.a;
        MainViewModel mainViewModel = this.viewModel;
        // Both modes accept any Number; mode 0 posts it as a double, while other modes truncate it
        // to an int, so 2.9 becomes 2.
        switch (this.mode) {
            case 0:
                double doubleValue = ((Number) obj).doubleValue();
                f0_2 doubleLiveData = mainViewModel.I;
                int doubleFlag = DataState.DEFAULT_FLAG;
                doubleLiveData.postValue(PrefsUtils.g(new Double(doubleValue)));
                return unit;
            default:
                int intValue = ((Number) obj).intValue();
                f0_2 intLiveData = mainViewModel.J;
                int intFlag = DataState.DEFAULT_FLAG;
                intLiveData.postValue(PrefsUtils.g(new Integer(intValue)));
                return unit;
        }
    }
}
