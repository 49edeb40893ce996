/*
 * Binds the choice-pana bid screen, where three checkboxes pick the bid kind and the text fields
 * take the digits and points. Inflate and bind both reach the private constructor, which finds
 * each view by id once and then assigns the second names. The included bottom bar has its own
 * BottomBarBinding, and the submit button, the two total texts and the totals layout are all read
 * from that binding. Because the names share objects, changing a view's text or listener through
 * one name affects every other name for it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BottomBarBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_choice_pana_spdpactivity.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivityChoicePanaSpdpactivityBinding implements ViewBinding {

    /**
     * The root is cast to ConstraintLayout in the constructor, so a root of another type makes
     * bind throw ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final TextView tvBalance;
    public final LinearLayout etSelectGameType;
    public final TextView tvGameSession;
    /**
     * The three check_sp, check_dp and check_tp boxes; checkBoxOne, checkBoxTwo and checkBoxThree
     * are the same objects, in that order.
     */
    public final CheckBox checkSp;
    public final CheckBox checkDp;
    public final CheckBox checkTp;
    /**
     * The numbers in these names do not match the aliases below: edtTxtPana2 is et_single_digit2's
     * neighbour et_single_digit3, and edtTxtPana3 is et_single_digit4.
     */
    public final EditText etSingleDigit2;
    public final EditText etSingleDigit3;
    public final EditText etSingleDigit4;
    public final EditText etEnterPoint;
    public final AppCompatButton tvAdd;
    public final TextView tvSingleDigit;
    public final TextView tvEnterPoint;
    public final TextView tvGameType;
    public final RecyclerView recyclerview;
    public final BottomBarBinding bottombar;
    public final BottomBarBinding bottomBar;
    public final BottomBarBinding bidSubmit;
    public final BottomBarBinding bidConfirmation;
    public final BottomBarBinding bidsHeader;
    public final BottomBarBinding includedLayout;
    public final BottomBarBinding bottomLayout;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final AppCompatButton submitButton;
    public final ConstraintLayout root;
    /**
     * Aliases typed like their sources, so changing a source field's type means changing each
     * alias too.
     */
    public final CheckBox checkBoxOne;
    public final CheckBox checkBoxTwo;
    public final CheckBox checkBoxThree;
    public final EditText etPoints;
    public final EditText edtTxtPana2;
    public final EditText edtTxtPana3;
    public final EditText edtTxtBidAmount;
    public final TextView totalBidsText;
    public final TextView totalPointsText;
    public final ConstraintLayout totalsLayout;

    /**
     * Any id missing from the layout leaves its field null, because findViewById returns null. The
     * alias block must follow the lookups, since Java rejects reading an unassigned final field.
     */
    private ActivityChoicePanaSpdpactivityBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.ivBack = view.findViewById(R.id.iv_back);
        this.textView = view.findViewById(R.id.textView);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.etSelectGameType = view.findViewById(R.id.et_select_game_type);
        this.tvGameSession = view.findViewById(R.id.tv_game_session);
        this.checkSp = view.findViewById(R.id.check_sp);
        this.checkDp = view.findViewById(R.id.check_dp);
        this.checkTp = view.findViewById(R.id.check_tp);
        this.etSingleDigit2 = view.findViewById(R.id.et_single_digit2);
        this.etSingleDigit3 = view.findViewById(R.id.et_single_digit3);
        this.etSingleDigit4 = view.findViewById(R.id.et_single_digit4);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.tvAdd = view.findViewById(R.id.tv_add);
        this.tvSingleDigit = view.findViewById(R.id.tv_single_digit);
        this.tvEnterPoint = view.findViewById(R.id.tv_enter_point);
        this.tvGameType = view.findViewById(R.id.tv_game_type);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        // Every bottom-bar field, and the four values taken from the bar, rely on this single bind
        // call.
        this.bottombar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.bidsHeader = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.mainLayout = rootView;
        this.titleText = textView;
        this.submitButton = bottombar.submitButton;
        this.root = rootView;
        this.checkBoxOne = checkSp;
        this.checkBoxTwo = checkDp;
        this.checkBoxThree = checkTp;
        this.etPoints = etEnterPoint;
        this.edtTxtPana2 = etSingleDigit3;
        this.edtTxtPana3 = etSingleDigit4;
        // etPoints and edtTxtBidAmount both point at et_enter_point, so one text change updates
        // both names.
        this.edtTxtBidAmount = etEnterPoint;
        // The totals are read from the bottom bar, not from this layout, so they are present only
        // if BottomBarBinding exposes them.
        this.totalBidsText = bottombar.totalBidText;
        this.totalPointsText = bottombar.totalPointText;
        this.totalsLayout = bottombar.layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityChoicePanaSpdpactivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so that view is the layout root, then adds it to parent
     * only when asked; true requires a non-null parent.
     */
    public static ActivityChoicePanaSpdpactivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_choice_pana_spdpactivity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Runs all the lookups against a root that is already inflated.
     */
    public static ActivityChoicePanaSpdpactivityBinding bind(View view) {
        return new ActivityChoicePanaSpdpactivityBinding(view);
    }
}
