/*
 * Completion listener for a task that yields a push token string. It only logs: the token at debug
 * level on success, or the task's exception at error level on failure. It changes no state.
 */
package app.auth;

import android.util.Log;

/*
import androidx.emoji2.text.v_2;
import callbacks.Callback;
*/
import com.brilalor.app_ui.login.SplashActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/*
public final class FcmTokenLogger implements OnCompleteListener, Callback {
    public FcmTokenLogger(v_2 v_2Var) {
    }
*/
public final class FcmTokenLogger implements OnCompleteListener<String> {

    public FcmTokenLogger() {
    }

    @Override
    public void onComplete(Task<String> task) {
        KProperty[] properties = SplashActivity.delegatedProperties;
        Intrinsics.checkNotNullParameter(task, "task");
        // The success check must come first, because getResult on a failed task throws instead of
        // returning null.
        if (task.isSuccessful()) {
            Log.d("FCM_TOKEN", (String) task.getResult());
        } else {
            Log.e("FCM_TOKEN", "Error getting FCM token: " + task.getException());
        }
    }
}
