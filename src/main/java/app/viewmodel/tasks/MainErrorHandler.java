package app.viewmodel.tasks;

import androidx.lifecycle.f0_2;
import app.ui.DataState;
import app.util.PrefsUtils;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import ea.a_2;
import ea.j_2;
import sb.s_2;
import ua.x_2;
import ua.y_2;

/**
 * Turns a failure into a user-facing message and posts it to field k for mode 0, or to field n for
 * any other mode.
 */
public final class MainErrorHandler extends a_2 implements y_2 {
    public final int mode;
    public final MainViewModel viewModel;

    public MainErrorHandler(MainViewModel mainViewModel, int i) {
        super(x_2.n);
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final void F(j_2 context, Throwable throwable) {
        // The default text; status 400 keeps it because its case only breaks.
        String message = "Bad Request";
        MainViewModel mainViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                // Only s_2 failures carry a status code in n; any other throwable gets the generic
                // retry message.
                boolean isHttpError = throwable instanceof s_2;
                if (isHttpError) {
                    switch (((s_2) throwable).n) {
                        case 400:
                            break;
                        case 403:
                            message = "Access Forbidden";
                            break;
                        case 404:
                            message = "Data Not Found";
                            break;
                        case 500:
                            message = "Internal Server Error";
                            break;
                        case 504:
                            message = "Gateway Timeout";
                            break;
                        // Any status not listed above, such as 401 or 502, gets this text.
                        default:
                            message = "Something went wrong";
                            break;
                    }
                    f0_2 errorLiveData = mainViewModel.k;
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b(message));
                } else {
                    f0_2 errorLiveData = mainViewModel.k;
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b("Unexpected error occurred. Please try again"));
                }
                return;
            // Same status table as mode 0 but posts to n; change both tables together when adding
            // a code.
            default:
                if (throwable instanceof s_2) {
                    switch (((s_2) throwable).n) {
                        case 400:
                            break;
                        case 403:
                            message = "Access Forbidden";
                            break;
                        case 404:
                            message = "Data Not Found";
                            break;
                        case 500:
                            message = "Internal Server Error";
                            break;
                        case 504:
                            message = "Gateway Timeout";
                            break;
                        default:
                            message = "Something went wrong";
                            break;
                    }
                    f0_2 errorLiveData = mainViewModel.n;
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b(message));
                } else {
                    f0_2 errorLiveData = mainViewModel.n;
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b("Unexpected error occurred. Please try again"));
                }
                return;
        }
    }
}
