/*
 * Groups the views of the red bracket bid screen and exposes many of them under extra names, so
 * code that names them differently reaches the same widgets. The bottom bar is the one member not
 * stored as given: it is rebound from the root of the BidSubmitBinding passed in. Unlike
 * ActivityNotificationBinding this class does not implement ViewBinding, so getRoot is an ordinary
 * method.
 */
package bindings;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.BidSubmitBinding;
import app.ui.binding.BottomBarBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_red_bracket.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class RedBracketBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final AppCompatTextView tvBalance;
    public final TextView etSelectGameType;
    public final CheckBox bidAllCheck;
    public final TextView textView7;
    public final AutoCompleteTextView etSingleDigit;
    public final EditText etEnterPoint;
    public final AppCompatButton tvAdd;
    public final TextView tvSingleDigit;
    public final TextView tvEnterPoint;
    public final TextView tvGameType;
    public final RecyclerView recyclerview;
    public final ConstraintLayout container;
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
    public final EditText etPoints;
    public final EditText pointsInput;
    public final EditText betPoint;
    public final AutoCompleteTextView digitInput;
    public final TextView digitLabel;
    public final TextView gameTypeView;
    public final TextView gameTitleText;
    public final View bidsList;
    public final TextView bidsTotal;
    public final TextView pointsTotal;

    /**
     * After root, the parameters run in alphabetical order of name. Several share a type, so a
     * swapped pair of positional arguments would still compile.
     */
    public RedBracketBinding(ConstraintLayout root, CheckBox bidAllCheck, BidSubmitBinding bottombarBinding, ConstraintLayout container, EditText etEnterPoint, TextView etSelectGameType, AutoCompleteTextView etSingleDigit, ImageView ivBack, RecyclerView recyclerview, TextView textView, TextView textView7, AppCompatButton tvAdd, AppCompatTextView tvBalance, TextView tvEnterPoint, TextView tvGameType, TextView tvSingleDigit) {
        this.rootView = root;
        this.ivBack = ivBack;
        this.textView = textView;
        this.tvBalance = tvBalance;
        this.etSelectGameType = etSelectGameType;
        this.bidAllCheck = bidAllCheck;
        this.textView7 = textView7;
        this.etSingleDigit = etSingleDigit;
        this.etEnterPoint = etEnterPoint;
        this.tvAdd = tvAdd;
        this.tvSingleDigit = tvSingleDigit;
        this.tvEnterPoint = tvEnterPoint;
        this.tvGameType = tvGameType;
        this.recyclerview = recyclerview;
        this.container = container;
        // Only this new BottomBarBinding is kept, in this field and six aliases. The
        // BidSubmitBinding itself is dropped.
        this.bottombar = BottomBarBinding.bind((View) bottombarBinding.root);
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.bidsHeader = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.mainLayout = container;
        this.titleText = textView;
        // The submit button is read from the rebound bar, not passed in, so it depends on
        // bottombar being assigned above.
        this.submitButton = bottombar.submitButton;
        // rootView here is the field, because the parameter is named root. Both name the same
        // layout.
        this.root = rootView;
        this.etPoints = etEnterPoint;
        this.pointsInput = etEnterPoint;
        this.betPoint = etEnterPoint;
        this.digitInput = etSingleDigit;
        this.digitLabel = textView7;
        // The game type selector answers to etSelectGameType, gameTypeView and gameTitleText. The
        // title text is textView and titleText, despite the similar names.
        this.gameTypeView = etSelectGameType;
        this.gameTitleText = etSelectGameType;
        this.bidsList = recyclerview;
        // bidsTotal and pointsTotal are the tvSingleDigit and tvEnterPoint labels, not separate
        // total views.
        this.bidsTotal = tvSingleDigit;
        this.pointsTotal = tvEnterPoint;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }
}
