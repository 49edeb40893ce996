/*
 * Static helpers the screens share: reading the device's ANDROID_ID, building a device name from
 * Build, reading an asset file as UTF-8 text, showing and dismissing a spinner dialog, and padding
 * a view above the navigation bar. Most public methods only forward to one of these. Each group of
 * names therefore returns exactly what its target returns. No state is kept, so callers pass a
 * Context on every call.
 */
package app.anim;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class AssetReader {

    // The DI graph holds one instance as its network module; it has no state.
    public AssetReader(int kind) {
    }

    // The DEVICE header: the id the server ties the login to.
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes an empty string, so this method and everything that forwards
        // to it never return null.
        return id != null ? id : "";
    }

    public static String readString(Context context) {
        // Each one-Context reader from here down to versionCode returns the device id unchanged,
        // whatever its name says.
        return getDeviceId(context);
    }

    public static String readAsset(Context context) {
        return getDeviceId(context);
    }

    public static String read(Context context) {
        return getDeviceId(context);
    }

    public static String readToken(Context context) {
        return getDeviceId(context);
    }

    public static String getToken(Context context) {
        return getDeviceId(context);
    }

    public static String getApkHash(Context context) {
        return getDeviceId(context);
    }

    public static String getActivityTag(Context context) {
        return getDeviceId(context);
    }

    public static String readLanguageCode(Context context) {
        return getDeviceId(context);
    }

    public static String getUserId(Context context) {
        return getDeviceId(context);
    }

    public static String versionCode(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceName() {
        // Manufacturer and model are joined by one space; for example, manufacturer "X" and model
        // "Y 2" give "X Y 2".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getPhoneDeviceId() {
        // This returns the device name, not the ANDROID_ID.
        return getDeviceName();
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    // The text of an asset file, e.g. "single_pana.json"; null when it can't be read.
    public static String readAsset(Context context, String fileName) {
        // try-with-resources closes the asset stream both on return and when an IOException is
        // thrown.
        try (InputStream input = context.getAssets().open(fileName)) {
            // The buffer is sized by available() and filled by a single read call.
            byte[] buffer = new byte[input.available()];
            int length = input.read(buffer);
            // read reports -1 at end of stream; Math.max turns that into a length of 0, so new
            // String gets a valid range and no exception is thrown.
            return new String(buffer, 0, Math.max(length, 0), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A missing file or a failed read gives null, so callers must check the result before
            // using it.
            return null;
        }
    }

    public static String read(Context context, String fileName) {
        return readAsset(context, fileName);
    }

    // A shown, non-cancelable dialog with a spinner on a transparent window.
    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        // The ProgressBar is the dialog's whole content, with no text or buttons.
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        // getWindow can return null, so the window is checked before the transparent background is
        // set.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The dialog is already showing when it is returned, so the caller's only remaining step
        // is dismissDialog.
        dialog.show();
        return dialog;
    }

    public static Dialog createDialog(Context context) {
        return createProgressDialog(context);
    }

    public static Dialog showLoader(Context context) {
        return createProgressDialog(context);
    }

    public static void dismissLoader(Dialog dialog) {
        dismissDialog(dialog);
    }

    public static void dismissDialog(Dialog dialog) {
        // Null and already-hidden dialogs are skipped, so dismissing twice or dismissing before
        // showing does nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    // Keeps the view above the navigation bar by padding its bottom with the bar's height.
    public static void adjustForNavigationBar(View view) {
        // The padding is read once, outside the listener, so each inset pass adds the bar height
        // to the original value. With 16 px padding and a 48 px bar, the result stays 64 px on
        // every pass instead of growing to 112.
        int bottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            int navigation = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), bottom + navigation);
            // The insets are returned as received, not marked consumed.
            return insets;
        });
    }

    public static void setupView(View view) {
        adjustForNavigationBar(view);
    }
}
