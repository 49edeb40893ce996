/*
 * Turns the keyboard's Done action on a Full Sangam input field into a tap on the screen's add
 * button, so pressing Done adds the entry exactly as tapping the button would.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import com.brilalor.app_ui.game_ui.FullSangamActivity;

/**
 * Clicks the Full Sangam add button when the IME Done action (6) is pressed
 * on one of the activity's input fields.
 */
public final class EditorDoneListener implements TextView.OnEditorActionListener {

    public final FullSangamActivity activity;
    /**
     * Picks a branch in onEditorAction, but every branch does the same thing, so the value does
     * not change the result.
     */
    public final int fieldType;

    public EditorDoneListener(FullSangamActivity activity, int fieldType) {
        this.activity = activity;
        this.fieldType = fieldType;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Returns true only when the action id is 6 and the click has been performed, which tells
        // the field the action was consumed; any other id returns false so the default handling
        // for that action still runs.
        switch (this.fieldType) {
            case 0:
                FullSangamActivity fullSangam = this.activity;
                int defaultValue = FullSangamActivity.DEFAULT_VALUE;
                if (i != 6) {
                    return false;
                }
                fullSangam.getBinding().addButton.performClick();
                return true;
            case 1:
                FullSangamActivity fullSangam2 = this.activity;
                int defaultValue2 = FullSangamActivity.DEFAULT_VALUE;
                if (i != 6) {
                    return false;
                }
                fullSangam2.getBinding().addButton.performClick();
                return true;
            default:
                FullSangamActivity fullSangam3 = this.activity;
                int defaultValue3 = FullSangamActivity.DEFAULT_VALUE;
                if (i != 6) {
                    return false;
                }
                fullSangam3.getBinding().addButton.performClick();
                return true;
        }
    }
}
