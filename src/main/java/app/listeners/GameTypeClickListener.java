/*
 * Handles clicks on the Single Digit screen in one of two ways, chosen by variant: 0 runs the
 * activity's back-press dispatcher, and any other value builds an open/close session dialog from
 * the pana dialog layout. The dialog titles join the activity's gameName with an Open or Close
 * suffix. Each card is styled from getOpen() and getClose() as they read when the dialog opens.
 * Each card gets an OpenCloseDialogListener holding the same dialog, so a tap can act on the
 * activity and then dismiss it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalor.R;
import com.brilalor.app_ui.game_ui.SingleDigitNewActivity;
import app.databinding.PanaDialogBinding;
import app.dialog.DialogUtils;
import app.input.StringUtils;
import kotlin.reflect.KProperty;

/**
 * Click handler for the Single Digit screen:
 *
 * <ul>
 *   <li>{@code variant 0} calls {@link SingleDigitNewActivity#m()}{@code .c()}.
 *   <li>any other variant opens the open/close dialog, showing whether bidding
 *       is still running for each session, and wires its two cards to
 *       {@link OpenCloseDialogListener}.
 * </ul>
 */
public final class GameTypeClickListener implements View.OnClickListener {

    /**
     * Supplies the game name, the open and close session flags, the layout inflater and the
     * back-press dispatcher used by onClick.
     */
    public final SingleDigitNewActivity activity;
    /**
     * Only 0 is special-cased; every other value, including negatives, opens the dialog.
     */
    public final int variant;

    public GameTypeClickListener(SingleDigitNewActivity activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                // Routes through the dispatcher, so any back callbacks the activity has registered
                // run before the default back behaviour.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            default:
                AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
                // Inflated with the activity's own inflater, and the dialog's content view is this
                // binding's root, so the views changed below are the ones the dialog shows.
                PanaDialogBinding activityPanaDialogBinding = PanaDialogBinding.inflate(this.activity.getLayoutInflater());
                builder.setView((RelativeLayout) activityPanaDialogBinding.root);
                // The same AlertDialog instance is later handed to both card listeners, which is
                // how a card tap can close it.
                AlertDialog create = builder.create();
                // The views are filled in after show(), which works because they belong to the
                // inflated binding and update in place.
                create.show();
                DialogUtils.setWindowBackground(create.getWindow(), 0);
                TextView textView = (TextView) activityPanaDialogBinding.openTitleText;
                // Title for the Open card: gameName with " Open" appended.
                StringUtils.setJoinedText(this.activity.gameName, " Open", textView);
                TextView textView2 = (TextView) activityPanaDialogBinding.closeTitleText;
                StringUtils.setJoinedText(this.activity.gameName, " Close", textView2);
                // getOpen() is called once here; a session that closes while the dialog is open
                // keeps its running styling until the dialog is rebuilt.
                SingleDigitNewActivity singleDigitNewActivity = this.activity;
                // refs[0] is the property paired with openState and refs[1] with closeState;
                // swapping them would read the wrong delegate.
                // The card colours and status text reflect the session state at the moment the
                // dialog opens. They are not refreshed while it stays open.
                if (singleDigitNewActivity.getOpen()) {
                    ((LinearLayout) activityPanaDialogBinding.openCard).setBackgroundResource(R.drawable.open_game_type_bg);
                    ((TextView) activityPanaDialogBinding.openStatusText).setTextColor(Color.parseColor("#83D746"));
                    ((TextView) activityPanaDialogBinding.openStatusText).setText("Bid running for Open");
                } else {
                    ((LinearLayout) activityPanaDialogBinding.openCard).setBackgroundResource(R.drawable.close_game_type_bg);
                    ((TextView) activityPanaDialogBinding.openStatusText).setTextColor(Color.parseColor("#CB3841"));
                    ((TextView) activityPanaDialogBinding.openStatusText).setText("Bid time over for Open");
                }
                // Styled the same way as the Open card above, but driven by getClose() and writing
                // to the close card and its status text.
                SingleDigitNewActivity singleDigitNewActivity2 = this.activity;
                if (singleDigitNewActivity2.getClose()) {
                    ((LinearLayout) activityPanaDialogBinding.closeCard).setBackgroundResource(R.drawable.open_game_type_bg);
                    ((TextView) activityPanaDialogBinding.closeStatusText).setTextColor(Color.parseColor("#83D746"));
                    ((TextView) activityPanaDialogBinding.closeStatusText).setText("Bid running for Close");
                } else {
                    ((LinearLayout) activityPanaDialogBinding.closeCard).setBackgroundResource(R.drawable.close_game_type_bg);
                    ((TextView) activityPanaDialogBinding.closeStatusText).setTextColor(Color.parseColor("#CB3841"));
                    ((TextView) activityPanaDialogBinding.closeStatusText).setText("Bid time over for Close");
                }
                ((LinearLayout) activityPanaDialogBinding.openCard).setOnClickListener(new OpenCloseDialogListener(this.activity, create, 0));
                ((LinearLayout) activityPanaDialogBinding.closeCard).setOnClickListener(new OpenCloseDialogListener(this.activity, create, 1));
                // Index 0 goes to the open card and 1 to the close card; that index is the variant
                // OpenCloseDialogListener uses to choose which session flag to check.
                return;
        }
    }
}
