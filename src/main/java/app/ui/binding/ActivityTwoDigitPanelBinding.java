/*
 * Keeps direct references to the two-digit panel screen's views so its code reads them without
 * repeated lookups. The static inflate builds the layout with no parent, finds each view by id and
 * passes them to the constructor, which stores them and copies each into alias fields. The bottom
 * bar arrives as another binding whose root is bound again as a BottomBarBinding. All fields are
 * final and set once per inflation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_two_digit_panel.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivityTwoDigitPanelBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final AppCompatTextView tvBalance;
    public final ConstraintLayout llGameType;
    public final CardView etSelectGameType;
    public final TextView tvGameSession;
    public final AutoCompleteTextView etSingleDigit;
    public final EditText etEnterPoint;
    public final AppCompatButton tvAdd;
    public final TextView tvSingleDigit;
    public final TextView tvEnterPoint;
    public final TextView tvGameType;
    public final RecyclerView recyclerview;
    public final ConstraintLayout container;
    /**
     * Bound from the included bar's root in the constructor; the six BottomBarBinding fields after
     * it and footer all point to this same instance.
     */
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
    public final CardView cardSelectGameType;
    public final AutoCompleteTextView etDigit;
    public final EditText etPoints;
    public final AutoCompleteTextView edtPanna;
    public final TextView gameTypeView;
    public final View bidsList;
    public final TextView bidsTotal;
    public final TextView pointsTotal;
    public final AutoCompleteTextView panaInput;
    public final EditText pointsInput;
    public final TextView selectedGameText;
    public final BottomBarBinding footer;
    public final View bidList;
    public final TextView totalBids;
    public final TextView totalPoints;

    /**
     * Stores each view as given, then fills the alias fields. Nothing checks for null, so an id
     * missing from the layout leaves every name for that view null.
     */
    public ActivityTwoDigitPanelBinding(ConstraintLayout root, BidSubmitBinding bottombarBinding, ConstraintLayout container, EditText etEnterPoint, CardView etSelectGameType, AutoCompleteTextView etSingleDigit, ImageView ivBack, ConstraintLayout llGameType, RecyclerView recyclerview, TextView textView, AppCompatButton tvAdd, AppCompatTextView tvBalance, TextView tvEnterPoint, TextView tvGameSession, TextView tvGameType, TextView tvSingleDigit, int variant) {
        this.rootView = root;
        this.ivBack = ivBack;
        this.textView = textView;
        this.tvBalance = tvBalance;
        this.llGameType = llGameType;
        this.etSelectGameType = etSelectGameType;
        this.tvGameSession = tvGameSession;
        this.etSingleDigit = etSingleDigit;
        this.etEnterPoint = etEnterPoint;
        this.tvAdd = tvAdd;
        this.tvSingleDigit = tvSingleDigit;
        this.tvEnterPoint = tvEnterPoint;
        this.tvGameType = tvGameType;
        this.recyclerview = recyclerview;
        this.container = container;
        // Only the root of the passed binding is used; it is bound again so the bar's children are
        // reachable through BottomBarBinding's fields. A null binding or a null root makes this
        // line throw NullPointerException.
        this.bottombar = BottomBarBinding.bind((View) bottombarBinding.root);
        // These copies read the bottombar field assigned just above, so they must stay after it;
        // Java rejects reading a final field before it is assigned.
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.bidsHeader = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.mainLayout = container;
        this.titleText = textView;
        // The submit button is the bar's tv_submit view, taken from the bound bar, not looked up
        // in this layout.
        this.submitButton = bottombar.submitButton;
        // With inflate, root, rootView, container and mainLayout are all the same inflated top
        // view, because inflate passes that view for both layout parameters.
        this.root = rootView;
        this.cardSelectGameType = etSelectGameType;
        this.etDigit = etSingleDigit;
        this.etPoints = etEnterPoint;
        this.edtPanna = etSingleDigit;
        this.gameTypeView = tvGameSession;
        this.bidsList = recyclerview;
        this.bidsTotal = tvSingleDigit;
        this.pointsTotal = tvEnterPoint;
        this.panaInput = etSingleDigit;
        this.pointsInput = etEnterPoint;
        this.selectedGameText = tvGameSession;
        this.footer = bottombar;
        this.bidList = recyclerview;
        this.totalBids = tvSingleDigit;
        this.totalPoints = tvEnterPoint;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

        /**
         * Inflates activity_two_digit_panel with no parent and without attaching it. findViewById
         * is generic, so each result is cast to the constructor's parameter type: a view of
         * another class throws ClassCastException here, and a missing id passes null.
         */
        public static ActivityTwoDigitPanelBinding inflate(android.view.LayoutInflater inflater) {
            View view = inflater.inflate(R.layout.activity_two_digit_panel, null, false);
            // Arguments must follow the constructor's parameter order. Several share a type, such
            // as the TextViews, so swapping two ids compiles and binds the wrong views.
            return new ActivityTwoDigitPanelBinding((ConstraintLayout) view, BidSubmitBinding.bind(view.findViewById(R.id.bottombar)), (ConstraintLayout) view,
                    view.findViewById(R.id.et_enter_point), view.findViewById(R.id.et_select_game_type), view.findViewById(R.id.et_single_digit),
                    view.findViewById(R.id.iv_back), view.findViewById(R.id.ll_game_type), view.findViewById(R.id.recyclerview), view.findViewById(R.id.textView),
                    view.findViewById(R.id.tv_add), view.findViewById(R.id.tv_balance), view.findViewById(R.id.tv_enter_point), view.findViewById(R.id.tvGameSession),
                    view.findViewById(R.id.tv_game_type), view.findViewById(R.id.tv_single_digit), 0);
        }
    }
