/*
 * Coroutine body that submits a withdrawal. It reads the amount field of WithdrawFundActivity,
 * wraps the parsed value in a WithdrawReq and launches a WithdrawTask on the MainViewModel's
 * scope.
 */
package app.ui.handlers;

import android.text.Editable;

import app.anim.AssetReader;
import app.viewmodel.tasks.WithdrawTask;

import com.brilalor.app_data.app_model.api_request_model.WithdrawReq;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.WithdrawFundActivity;

public final class WithdrawFundContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final WithdrawFundActivity activity;

    public WithdrawFundContinuation(WithdrawFundActivity withdrawFundActivity, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of invoke.
        super(2, continuation);
        this.activity = withdrawFundActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each start gets a fresh instance bound to the same activity and to the new continuation.
        return new WithdrawFundContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WithdrawFundContinuation) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension points,
        // so it finishes in one pass and returns Unit.
        kotlin.ResultKt.throwOnFailure(result);
        WithdrawFundActivity withdrawFundActivity = this.activity;
        Editable text = withdrawFundActivity.getBinding().getInputField().getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // Integer.parseInt throws NumberFormatException when the trimmed text is empty or not an
        // int, such as "12a" or "3000000000".
        WithdrawReq withdrawReq = new WithdrawReq(Integer.parseInt(kotlin.text.StringsKt.trim(text).toString()));
        MainViewModel viewModel = withdrawFundActivity.getViewModel();
        String storedValue = AssetReader.read(withdrawFundActivity);
        viewModel.getClass();
        // The task runs in the ViewModel's scope rather than this coroutine's, so this body
        // returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WithdrawTask(viewModel, storedValue, withdrawReq, null));
        return kotlin.Unit.INSTANCE;
    }
}
