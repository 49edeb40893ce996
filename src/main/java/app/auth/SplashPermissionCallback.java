/*
 * Activity-result callback for the splash screen, with mode choosing how each result moves startup
 * on. Mode 0 takes a Boolean permission result and calls proceed only when it is true, so a denial
 * leaves the screen waiting. Mode 1 ignores the returned ActivityResult and always calls proceed.
 * Any other mode ignores the result and calls onStorageGranted only on API 30 or later when
 * all-files access is granted.
 */
package app.auth;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import com.brilalor.app_ui.login.SplashActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class SplashPermissionCallback<T> implements ActivityResultCallback<T> {
    public final int mode;
    public final SplashActivity activity;

    public SplashPermissionCallback(SplashActivity splashActivity, int i10) {
        this.mode = i10;
        this.activity = splashActivity;
    }

    @Override
    public final void onActivityResult(T obj) {
        int mode = this.mode;
        SplashActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Unboxing throws NullPointerException on a null result, so mode 0 must be
                // registered for a Boolean result.
                boolean booleanValue = (Boolean) obj;
                KProperty[] properties = SplashActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (booleanValue) {
                    activity.proceed();
                    return;
                }
                return;
            case 1:
                ActivityResult result = (ActivityResult) obj;
                KProperty[] properties2 = SplashActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result, "<anonymous parameter 0>");
                activity.proceed();
                return;
            default:
                ActivityResult result2 = (ActivityResult) obj;
                KProperty[] properties3 = SplashActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(result2, "<anonymous parameter 0>");
                // The version check comes first because Environment.isExternalStorageManager
                // exists only from API 30. Below that level, nothing happens.
                if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                    activity.onStorageGranted();
                    return;
                }
                return;
        }
    }
}
