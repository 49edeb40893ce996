/*
 * Handles two clicks on the game result screen: action 0 opens a date picker that starts at today
 * and blocks future dates, and any other value goes back. The date the user picks is passed to
 * GameResultDateSetListener, which loads the results.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.brilalor.app_ui.main.GameResultActivity;

import java.util.Calendar;

public final class GameResultClickListener implements View.OnClickListener {
    public final int action;
    public final GameResultActivity activity;

    public GameResultClickListener(GameResultActivity gameResultActivity, int i) {
        this.action = i;
        this.activity = gameResultActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameResultActivity gameResultActivity = this.activity;
        switch (this.action) {
            case 0:
                Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens
                // on the current date.
                DatePickerDialog datePickerDialog = new DatePickerDialog(gameResultActivity, new GameResultDateSetListener(gameResultActivity), calendar.get(1), calendar.get(2), calendar.get(5));
                // Setting the max date to the current time keeps every day after today out of
                // reach.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
                break;
            default:
                gameResultActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
        }
    }
}
