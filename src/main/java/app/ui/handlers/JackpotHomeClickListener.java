/*
 * Handles two kinds of taps on the jackpot home screen, chosen by classId: 0 sends a back press
 * through the activity's dispatcher, and any other value opens the result-history screen.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.brilalor.app_ui.main.GameResultActivity;
import com.brilalor.app_ui.main.JackpotHomeActivity;

public final class JackpotHomeClickListener implements View.OnClickListener {
    public final int classId;
    public final JackpotHomeActivity activity;

    public JackpotHomeClickListener(JackpotHomeActivity jackpotHomeActivity, int classId) {
        this.classId = classId;
        this.activity = jackpotHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                JackpotHomeActivity jackpotHomeActivity = this.activity;
                // Kotlin intrinsic that throws NullPointerException naming this$0 if the activity
                // reference is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jackpotHomeActivity, "this$0");
                jackpotHomeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            default: {
                JackpotHomeActivity jackpotHomeActivity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(jackpotHomeActivity, "this$0");
                Intent intent = new Intent(jackpotHomeActivity, (Class<?>) GameResultActivity.class);
                // The title extra begins with a space as written; game 3 goes to
                // GameResultActivity alongside it.
                intent.putExtra("title", " Jackpot Result History");
                intent.putExtra("game", 3);
                jackpotHomeActivity.startActivity(intent);
                return;
            }
        }
    }
}
