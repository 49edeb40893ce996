/*
 * Handles two clicks on the starline home screen: action 0 goes back, and any other value opens
 * GameResultActivity with a title extra and a game extra of 2, which that screen reads to pick
 * which results to show.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import com.brilalor.app_ui.main.GameResultActivity;
import com.brilalor.app_ui.main.StarlineHomeActivity;

public final class StarlineHomeClickListener implements View.OnClickListener {
    public final int action;
    public final StarlineHomeActivity activity;

    public StarlineHomeClickListener(StarlineHomeActivity starlineHomeActivity, int i) {
        this.action = i;
        this.activity = starlineHomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StarlineHomeActivity starlineHomeActivity = this.activity;
        switch (this.action) {
            case 0:
                starlineHomeActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            default:
                // No intent flags are set, so GameResultActivity is placed on top of this screen,
                // which stays open underneath and is shown again on back.
                Intent intent = new Intent(starlineHomeActivity, (Class<?>) GameResultActivity.class);
                intent.putExtra("title", " Starline Result History");
                intent.putExtra("game", 2);
                starlineHomeActivity.startActivity(intent);
                break;
        }
    }
}
