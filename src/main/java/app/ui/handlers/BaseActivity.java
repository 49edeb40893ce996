/*
 * Base for screens that share a fixed font scale, light status-bar icons, a status bar colour and
 * an inactivity timer. onCreate calls the subclass's setupViews and then setupListeners, and then
 * posts a k_2 runnable to a main-thread handler to run after 300000 ms (five minutes). Each user
 * interaction cancels that runnable and posts a fresh one, and onDestroy cancels it.
 * showProgressDialog stores a new progress dialog, which hideProgressDialog later dismisses.
 */
package app.ui.handlers;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.k_2;

import androidx.appcompat.app.AppCompatActivity;
import com.brilalor.R;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.jvm.internal.Intrinsics;
import app.ui.AppLogger;
import app.anim.AssetReader;

public abstract class BaseActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public Dialog progressDialog;
    public k_2 timeoutRunnable;
    public final long inactivityTimeoutMillis = 300000;
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override // android.view.ContextThemeWrapper, android.content.ContextWrapper
    public final void attachBaseContext(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // Pinning fontScale to 1.0 makes text ignore the system font-size setting before any
        // resource is loaded through this context.
        configuration.fontScale = 1.0f;
        super.attachBaseContext(context.createConfigurationContext(configuration));
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
        setupListeners();
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
        k_2 dispatchRunnable = new k_2(14, this);
        this.timeoutRunnable = dispatchRunnable;
        this.handler.postDelayed(dispatchRunnable, this.inactivityTimeoutMillis);
        // The match is on the exact simple class name, so only a class named MainActivity gets
        // light_primary, and every other screen gets primary.
        if (Intrinsics.areEqual(getClass().getSimpleName(), "MainActivity")) {
            getWindow().setStatusBarColor(getColor(R.color.light_primary));
        } else {
            getWindow().setStatusBarColor(getColor(R.color.primary));
        }
    }

    @Override // android.app.Activity
    public final void onUserInteraction() {
        super.onUserInteraction();
        // Restart the inactivity timer on every user interaction.
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.timeoutRunnable = new k_2(14, this);
        this.handler.postDelayed(this.timeoutRunnable, this.inactivityTimeoutMillis);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        // Cancelling the pending runnable stops the timer from firing after the activity has been
        // destroyed.
        this.handler.removeCallbacks(this.timeoutRunnable);
        super.onDestroy();
    }

    public abstract void setupListeners();

    public abstract void setupViews();

    public final void hideProgressDialog() {
        // While the activity is finishing, the dialog is left alone and its reference is kept.
        if (isFinishing()) {
            return;
        }
        String tag = AppLogger.TAG;
        AssetReader.dismissDialog(this.progressDialog);
    }

    public final void showProgressDialog() {
        String tag = AppLogger.TAG;
        // Each call replaces the stored reference, so hideProgressDialog can reach only the most
        // recently created dialog.
        this.progressDialog = AssetReader.createProgressDialog(this);
    }
}
