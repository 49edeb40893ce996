package tasks;

import androidx.annotation.NonNull;

import com.brilalor.app_ui.login.GeneratePinActivity;
import com.brilalor.app_ui.login.LoginActivity;
import com.brilalor.app_ui.login.MPinLoginActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Receives the FCM token a screen asks for when it opens: kind 0 GeneratePinActivity, 1 LoginActivity, 2
 * MPinLoginActivity. A failed request leaves the screen's token as it was.
 */
public final class ActionRunnable implements OnCompleteListener<String> {
    public final int kind;
    public final Object activity;

    public ActionRunnable(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<String> task) {
        if (!task.isSuccessful() || task.getResult() == null) {
            return;
        }
        String token = task.getResult();
        switch (kind) {
            case 0:
                ((GeneratePinActivity) activity).fcmToken = token;
                return;
            case 1:
                ((LoginActivity) activity).fcmToken = token;
                return;
            default:
                ((MPinLoginActivity) activity).fcmToken = token;
        }
    }
}
