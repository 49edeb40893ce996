/*
 * Turns uncaught coroutine exceptions into user-facing messages for MainViewModel. Mode 0 posts to
 * the LiveData returned by getWinHistory, and any other mode posts to getGameRates. Both paths map
 * an HttpException status code to a fixed text and any other throwable to one generic text, then
 * post the result after passing it through PrefsUtils.b.
 */
package app.viewmodel.tasks;

import androidx.lifecycle.MutableLiveData;
import app.ui.DataState;
import app.util.PrefsUtils;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import retrofit2.HttpException;

public final class MainErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int mode;
    public final MainViewModel viewModel;

    public MainErrorHandler(MainViewModel mainViewModel, int i) {
        // Registering under CoroutineExceptionHandler.Key lets a coroutine context containing this
        // element route uncaught exceptions to handleException.
        super(CoroutineExceptionHandler.Key);
        this.mode = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // Starts as the 400 text, so the empty case 400 below keeps it; every code not listed,
        // such as 401 or 502, becomes "Something went wrong".
        String message = "Bad Request";
        MainViewModel mainViewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                boolean isHttpError = throwable instanceof HttpException;
                if (isHttpError) {
                    // Worked example: an HttpException with code 404 sets "Data Not Found", which
                    // is then posted to getWinHistory().
                    switch (((HttpException) throwable).code()) {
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
                    // postValue is used because exception handlers can run on any thread; the
                    // value reaches observers later on the main thread.
                    MutableLiveData errorLiveData = mainViewModel.getWinHistory();
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b(message));
                } else {
                    MutableLiveData errorLiveData = mainViewModel.getWinHistory();
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b("Unexpected error occurred. Please try again"));
                }
                return;
            default:
                // Same code-to-text mapping as mode 0, but the result goes to getGameRates()
                // instead.
                if (throwable instanceof HttpException) {
                    switch (((HttpException) throwable).code()) {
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
                    MutableLiveData errorLiveData = mainViewModel.getGameRates();
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b(message));
                } else {
                    MutableLiveData errorLiveData = mainViewModel.getGameRates();
                    int flag = DataState.DEFAULT_FLAG;
                    errorLiveData.postValue(PrefsUtils.b("Unexpected error occurred. Please try again"));
                }
                return;
        }
    }
}
