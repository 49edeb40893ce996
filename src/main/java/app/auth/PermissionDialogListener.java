/*
 * Button handler for the splash screen's permission dialog, with mode choosing the action. Mode 0
 * opens the system app-details settings page for this package through the activity's
 * settingsLauncher, so the result returns to that launcher's callback. Any other mode shows a
 * snackbar saying permission was not granted and then calls proceed. The activity's binding must
 * be set for that second branch.
 */
package app.auth;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.brilalor.app_ui.login.SplashActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.SplashBinding;
import app.util.SnackbarUtils;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SplashActivity activity;

    public PermissionDialogListener(SplashActivity splashActivity, int i10) {
        this.mode = i10;
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        int mode = this.mode;
        SplashActivity activity = this.activity;
        switch (mode) {
            case 0:
                KProperty[] properties = SplashActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The "package" scheme with the package name and no fragment gives a URI of the
                // form package:<name>, which the settings action uses to select this app.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), (String) null));
                activity.settingsLauncher.launch(intent);
                return;
            default:
                KProperty[] properties2 = SplashActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SplashBinding splashBinding = activity.binding;
                if (splashBinding != null) {
                    RelativeLayout root = (RelativeLayout) splashBinding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "root");
                    SnackbarUtils.showSnackbar(root, "Permission not granted. Some features may be disabled.", 2000);
                    // proceed runs after the snackbar is shown, so startup continues even though
                    // the permission was refused.
                    activity.proceed();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
