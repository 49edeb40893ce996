package app.ui.handlers;

import android.text.Editable;

import app.anim.AssetReader;
import app.viewmodel.tasks.WithdrawTask;

import com.brilalor.app_data.app_model.api_request_model.WithdrawReq;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.WithdrawFundActivity;

/**
 * Coroutine body that sends the withdraw request. create builds a fresh instance for each run,
 * bound to the same activity.
 */
public final class WithdrawFundContinuation extends ga.h_2 implements ka.e_2 {
    public final WithdrawFundActivity activity;

    public WithdrawFundContinuation(WithdrawFundActivity withdrawFundActivity, ea.e_2 continuation) {
        super(2, continuation);
        this.activity = withdrawFundActivity;
    }

    @Override
    public final ea.e_2 create(Object value, ea.e_2 continuation) {
        return new WithdrawFundContinuation(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WithdrawFundContinuation) create((ua.z_2) scope, (ea.e_2) continuation)).invokeSuspend(aa.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c3.i0_2.M(result);
        WithdrawFundActivity withdrawFundActivity = this.activity;
        Editable text = withdrawFundActivity.getBinding().inputField.getText();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        // The amount is read from the field when the body runs, not when the coroutine was
        // created. Non-numeric text makes Integer.parseInt throw NumberFormatException.
        WithdrawReq withdrawReq = new WithdrawReq(Integer.parseInt(sa.j_2.u0(text).toString()));
        MainViewModel viewModel = withdrawFundActivity.getViewModel();
        String storedValue = AssetReader.read(withdrawFundActivity);
        viewModel.getClass();
        c3.i0_2.v(androidx.lifecycle.t0_2.m(viewModel), null, 0, new WithdrawTask(viewModel, storedValue, withdrawReq, null), 3);
        return aa.m_2.a;
    }
}
