/*
 * Click handler that dismisses the shared progress dialog held in AppState.
 * Intrinsics.checkNotNull throws when no dialog is stored, so a dialog must be shown before this
 * handler runs.
 */
package app.auth;

import android.app.Dialog;
import android.view.View;

import app.ui.AppState;
import com.brilalor.app_ui.login.SplashActivity;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      KProperty[] properties = SplashActivity.delegatedProperties;
      Dialog dialog = AppState.progressDialog;
      Intrinsics.checkNotNull(dialog);
      dialog.dismiss();
   }
}
