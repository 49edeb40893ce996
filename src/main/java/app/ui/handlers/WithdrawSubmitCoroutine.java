/*
 * Defines a coroutine body that builds a withdraw request from the amount field and launches a
 * WithdrawTask with the view model and the APK hash. create makes a fresh instance bound to the
 * same activity. invoke creates one that way and runs its invokeSuspend body with a fixed result
 * value.
 */
package app.ui.handlers;

import android.text.Editable;

import com.brilalor.app_data.app_model.api_request_model.WithdrawReq;
import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.WithdrawFundActivity;

import app.anim.AssetReader;
import app.viewmodel.tasks.WithdrawTask;

// Reads the entered amount and submits a withdraw request through the view model.
public final class WithdrawSubmitCoroutine extends ga.h_2 implements ka.e_2 {
    public final WithdrawFundActivity activity;

    public WithdrawSubmitCoroutine(WithdrawFundActivity activity, ea.e_2 completion) {
        // The 2 passed to the superclass matches the two parameters taken by invoke.
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final ea.e_2 create(Object value, ea.e_2 completion) {
        return new WithdrawSubmitCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WithdrawSubmitCoroutine) create((ua.z_2) scope, (ea.e_2) continuation)).invokeSuspend(aa.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        c3.i0_2.M(result);
        Editable text = this.activity.getBinding().etAmount.getText();
        String amount = sa.j_2.u0(text).toString();
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric string, and
        // nothing here catches it, so the field must hold digits when this runs.
        WithdrawReq withdrawReq = new WithdrawReq(Integer.parseInt(amount));
        MainViewModel mainViewModel = this.activity.getMainViewModel();
        // A new APK hash is computed from the activity for each withdraw request.
        String hash = AssetReader.getApkHash(this.activity);
        c3.i0_2.v(androidx.lifecycle.t0_2.m(mainViewModel), null, 0, new WithdrawTask(mainViewModel, hash, withdrawReq, null), 3);
        return aa.m_2.a;
    }
}
