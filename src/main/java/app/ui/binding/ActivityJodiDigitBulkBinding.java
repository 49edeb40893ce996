/*
 * Collects the views of the jodi digit bulk bid layout and exposes them both by layout id and by
 * other names. inflate builds the tree and hands it to bind, which calls the private constructor.
 * The constructor makes one lookup per id and then copies references into alias fields. Aliases
 * are plain references, so changing text, visibility or listeners through any name acts on the
 * same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_jodi_digit_bulk.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivityJodiDigitBulkBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final TextView tvBalance;
    public final EditText etSingleDigit;
    public final EditText etEnterPoint;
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
    public final EditText pointsInput;
    public final EditText digitInput;
    public final EditText etInput;
    public final TextView summaryText;
    public final View buttonContainer;
    public final TextView divider;

    private ActivityJodiDigitBulkBinding(View view) {
        // A root that is not a ConstraintLayout makes this cast throw ClassCastException. An id
        // missing from the tree leaves its field, and every alias copied from it, null.
        this.rootView = (ConstraintLayout) view;
        this.ivBack = view.findViewById(R.id.iv_back);
        this.textView = view.findViewById(R.id.textView);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.etSingleDigit = view.findViewById(R.id.et_single_digit);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.tvSingleDigit = view.findViewById(R.id.tv_single_digit);
        this.tvEnterPoint = view.findViewById(R.id.tv_enter_point);
        this.tvGameType = view.findViewById(R.id.tv_game_type);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        // Seven fields share this one bottom bar binding. submitButton below is read from it, so
        // this assignment has to come first.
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
        this.pointsInput = etEnterPoint;
        this.digitInput = etSingleDigit;
        this.etInput = etEnterPoint;
        // These aliases retype existing views: summaryText is the tv_enter_point label and divider
        // the tv_game_type label. buttonContainer is the RecyclerView seen only as a View, so
        // adapter or layout manager calls need the recyclerview field or a cast.
        this.summaryText = tvEnterPoint;
        this.buttonContainer = recyclerview;
        this.divider = tvGameType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityJodiDigitBulkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityJodiDigitBulkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here; attaching happens in the
        // next step, and asking for it with a null parent fails at addView.
        View view = inflater.inflate(R.layout.activity_jodi_digit_bulk, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityJodiDigitBulkBinding bind(View view) {
        // Used by both inflate overloads and by callers that already hold the inflated root.
        return new ActivityJodiDigitBulkBinding(view);
    }
}
