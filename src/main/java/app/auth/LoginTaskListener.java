/*
 * Completion listener for the push-token request made during phone-number login, where mode picks
 * the behavior and only mode 0 acts. In mode 0 the context must be a LoginActivity and the payload
 * the mobile number, or the casts throw ClassCastException. A non-empty token is stored on the
 * activity and then passed with the device id, number and device name to the view model's login.
 * An empty or null token, or a failed task, only shows a toast.
 */
package app.auth;

import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.brilalor.app_ui.app_view_model.AppLoginViewModel;
import com.brilalor.app_ui.login.LoginActivity;
/* firebase-messaging's EnhancedIntentService, library internals (README, Left out):
import runtime.IntentHandler;
*/
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import app.anim.AssetReader;

public final class LoginTaskListener implements OnCompleteListener {
    /**
     * Selects the branch in onComplete: 0 handles the login token, and any other value returns
     * without doing anything.
     */
    public final int mode;
    public final ContextWrapper context;
    public final Object payload;

    public LoginTaskListener(ContextWrapper context, Object obj, int i10) {
        this.mode = i10;
        this.context = context;
        this.payload = obj;
    }

    @Override
    public final void onComplete(Task task) {
        int mode = this.mode;
        Object payload = this.payload;
        ContextWrapper context = this.context;

        switch (mode) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) context;
                String str = (String) payload;
                int i10 = LoginActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$mobileNumber");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    String str2 = (String) task.getResult();
                    // A null result becomes an empty string, so the length check below treats it
                    // as a failure.
                    if (str2 == null) {
                        str2 = "";
                    }
                    if (str2.length() > 0) {
                        // The token is stored before login is called, because the call reads it
                        // back from this field.
                        loginActivity.fcmToken = str2;
                        ((AppLoginViewModel) loginActivity.viewModel.getValue()).login(AssetReader.getDeviceId(loginActivity), str, AssetReader.getDeviceName(), loginActivity.fcmToken);
                    } else {
                        Toast.makeText(loginActivity, "FCM Token error occurred, try again!", 0).show();
                    }
                } else {
                    Log.e("FCM_TOKEN", "Error getting FCM token: " + task.getException());
                    Toast.makeText(loginActivity, "Unable to get push token. Check internet and try again.", 1).show();
                }
                return;
            default:
                /* firebase-messaging's EnhancedIntentService, library internals (README, Left out):
                IntentHandler intentHandler = (IntentHandler) context;
                Intent intent = (Intent) payload;
                int i11 = IntentHandler.requestCode;
                intentHandler.handle(intent);
                */
                return;
        }
    }
}
