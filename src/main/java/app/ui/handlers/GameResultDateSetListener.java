/*
 * Receives the date picked on the game result screen and turns it into two strings, one for the
 * request and one for the label. The request form is stored on the activity's formattedDate and
 * then sent, with the activity tag and the getGame2 value, to the view model's fetchPage. The
 * label form is shown in dateText.
 */
package app.ui.handlers;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.brilalor.app_ui.app_view_model.MainViewModel;
import com.brilalor.app_ui.main.GameResultActivity;
import app.anim.AssetReader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class GameResultDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final GameResultActivity activity;

    public GameResultDateSetListener(GameResultActivity gameResultActivity) {
        this.activity = gameResultActivity;
    }

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        GameResultActivity gameResultActivity = this.activity;
        Calendar calendar = Calendar.getInstance();
        // DatePicker reports month from 0, as Calendar.set expects (0 is January); the hour and
        // minute stay at the current time and do not affect either formatted string.
        calendar.set(year, month, dayOfMonth);
        Date time = calendar.getTime();
        // The request uses yyyy/MM/dd with Latin digits in any locale. The label uses dd/MM/yyyy
        // in the default locale, so its digits follow that locale.
        String requestDate = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(time);
        gameResultActivity.formattedDate = requestDate;
        String displayDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(time);
        ((TextView) gameResultActivity.getBinding().dateText).setText(displayDate);
        MainViewModel mainViewModel = gameResultActivity.getViewModel();
        String activityTag = AssetReader.getActivityTag(gameResultActivity);
        String selectedDate = gameResultActivity.formattedDate;
        // formattedDate was set just above from a formatter result, so in this flow the request is
        // always sent; the else branch throws Kotlin's uninitialized-property exception.
        if (selectedDate != null) {
            mainViewModel.fetchPage(activityTag, gameResultActivity.getGame2(), selectedDate);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("formattedDate");
            throw null;
        }
    }
}
