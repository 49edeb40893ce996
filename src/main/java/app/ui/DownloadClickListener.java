/*
 * Click handler that starts an app download. It swaps the button for a progress bar and animation,
 * then launches an UpdateResultHandler coroutine in the activity's lifecycle scope, passing the
 * shared progress dialog. If the activity gives no lifecycle scope or AppState holds no dialog, it
 * restores the button and shows an error toast instead.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineBuilders;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final Button button;
    public final LinearProgressIndicator progressBar;
    public final LottieAnimationView lottieView;
    public final Activity activity;
    public final Context context;
    public final String appLink;
    public final TextView statusText;

    public DownloadClickListener(Button button, LinearProgressIndicator progressBar, LottieAnimationView lottieView, Activity activity, Context context, String appLink, TextView statusText) {
        this.button = button;
        this.progressBar = progressBar;
        this.lottieView = lottieView;
        this.activity = activity;
        this.context = context;
        this.appLink = appLink;
        this.statusText = statusText;
    }

    @Override
    public final void onClick(View it) {
        TextView statusText = this.statusText;
        Activity activity = this.activity;
        // These checks throw if a captured value is null, before any view is changed.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        String applink = this.appLink;
        Intrinsics.checkNotNullParameter(applink, "$applink");
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        this.button.setVisibility(8);
        this.progressBar.setVisibility(0);
        this.lottieView.setVisibility(0);
        // The label is saved before it is overwritten so the failure path can restore it.
        CharSequence previousText = this.button.getText();
        this.button.setText("Downloading...");
        this.button.setEnabled(false);

        // Only a ComponentActivity supplies a lifecycle scope, which ties the coroutine to that
        // activity and cancels it when the activity is destroyed.
        ComponentActivity lifecycleOwnerOrNull = activity instanceof ComponentActivity ? (ComponentActivity) activity : null;
        LifecycleCoroutineScope lifecycleScope = lifecycleOwnerOrNull != null ? LifecycleOwnerKt.getLifecycleScope(lifecycleOwnerOrNull) : null;

        Dialog dialog = AppState.progressDialog;
        // The download needs both the scope and AppState.progressDialog, which must be set before
        // the click.
        if (lifecycleScope == null || dialog == null) {
            this.button.setEnabled(true);
            this.button.setText(previousText);
            this.button.setVisibility(0);
            this.progressBar.setVisibility(8);
            this.lottieView.setVisibility(8);
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, "Error: Try Again", 0).show();
            return;
        }

        // On this path every later UI change is left to the handler, which receives the link,
        // views, dialog and button.
        CoroutineBuilders.launch(lifecycleScope, null, 0, new UpdateResultHandler(applink, context, activity, this.progressBar, statusText, dialog, this.button, null), 3);
    }
}
