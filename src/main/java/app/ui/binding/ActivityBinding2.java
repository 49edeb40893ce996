/*
 * Keeps the views of one bidding screen under one or more public final names each, taking every
 * view from the caller instead of looking any up. The constructor stores the given views, then
 * builds one BottomBarBinding from the root of the given BidSubmitBinding. Every bottom-bar field
 * then points at that one object, so they all share its state. There is no inflate or bind factory
 * and no ViewBinding interface, so the caller must inflate the layout and find each view before
 * constructing this.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_half_sangamb_digit.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivityBinding2 {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final AppCompatTextView tvBalance;
    public final AutoCompleteTextView etClosePanna;
    public final EditText etOpenDigit;
    public final EditText etEnterPoint;
    public final AppCompatButton tvAdd;
    public final TextView tvSingleDigit;
    public final TextView tvEnterPoint;
    public final TextView tvGameType;
    public final RecyclerView recyclerview;
    public final BottomBarBinding bottomBar;
    public final BottomBarBinding bottombar;
    public final BottomBarBinding bidSubmit;
    public final BottomBarBinding bidConfirmation;
    public final BottomBarBinding bidsHeader;
    public final BottomBarBinding includedLayout;
    public final BottomBarBinding bottomLayout;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final AppCompatButton submitButton;
    public final ConstraintLayout root;
    public final AutoCompleteTextView panaInput;
    public final EditText digitInput;
    public final EditText pointsInput;
    public final EditText etInput;

    /**
     * The root parameter shadows the root field, so inside this body root means the argument and
     * this.root the field.
     */
    public ActivityBinding2(ConstraintLayout root, BidSubmitBinding bottomBarBinding, AutoCompleteTextView etClosePanna, EditText etEnterPoint, EditText etOpenDigit, ImageView ivBack, RecyclerView recyclerview, TextView textView, AppCompatButton tvAdd, AppCompatTextView tvBalance, TextView tvEnterPoint, TextView tvGameType, TextView tvSingleDigit) {
        this.rootView = root;
        this.ivBack = ivBack;
        this.textView = textView;
        this.tvBalance = tvBalance;
        this.etClosePanna = etClosePanna;
        this.etOpenDigit = etOpenDigit;
        this.etEnterPoint = etEnterPoint;
        this.tvAdd = tvAdd;
        this.tvSingleDigit = tvSingleDigit;
        this.tvEnterPoint = tvEnterPoint;
        this.tvGameType = tvGameType;
        this.recyclerview = recyclerview;
        // Only the root of the BidSubmitBinding argument is used; it is bound again as a
        // BottomBarBinding. The alias fields and submitButton read this field, so it must be
        // assigned first.
        this.bottomBar = BottomBarBinding.bind((View) bottomBarBinding.root);
        // No parameter is named bottomBar, so this reads the field just set; moving these lines
        // above it would not compile.
        this.bottombar = bottomBar;
        this.bidSubmit = bottomBar;
        this.bidConfirmation = bottomBar;
        this.bidsHeader = bottomBar;
        this.includedLayout = bottomBar;
        this.bottomLayout = bottomBar;
        // No parameter is named rootView either, so mainLayout and root get the same
        // ConstraintLayout as rootView.
        this.mainLayout = rootView;
        this.titleText = textView;
        this.submitButton = bottomBar.submitButton;
        this.root = rootView;
        this.panaInput = etClosePanna;
        this.digitInput = etOpenDigit;
        this.pointsInput = etEnterPoint;
        // etInput and pointsInput both hold the point entry field, so text set through one name
        // shows through the other.
        this.etInput = etEnterPoint;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
