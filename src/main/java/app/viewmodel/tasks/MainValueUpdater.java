/*
 * Collects numeric flow values into MainViewModel LiveData, with mode choosing the target: mode 0
 * posts the value as a Double to errorData, and any other mode posts it as an Integer to
 * successData, each wrapped by PrefsUtils.g.
 */
package app.viewmodel.tasks;

import kotlin.Unit;
import androidx.lifecycle.MutableLiveData;
import app.ui.DataState;
import app.util.PrefsUtils;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class MainValueUpdater implements FlowCollector<Object> {
    public final int mode;
    public final MainViewModel viewModel;

    public MainValueUpdater(MainViewModel mainViewModel, int i) {
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        Unit unit = Unit.INSTANCE;
        MainViewModel mainViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // Any Number subtype is accepted here, so an emitted Integer 5 posts as 5.0.
                double doubleValue = ((Number) obj).doubleValue();
                MutableLiveData doubleLiveData = mainViewModel.errorData;
                int doubleFlag = DataState.DEFAULT_FLAG;
                doubleLiveData.postValue(PrefsUtils.g(new Double(doubleValue)));
                return unit;
            default:
                // intValue truncates toward zero, so an emitted 3.9 posts 3 and -2.5 posts -2; a
                // null or non-Number emission throws.
                int intValue = ((Number) obj).intValue();
                MutableLiveData intLiveData = mainViewModel.successData;
                int intFlag = DataState.DEFAULT_FLAG;
                intLiveData.postValue(PrefsUtils.g(new Integer(intValue)));
                return unit;
        }
    }
}
