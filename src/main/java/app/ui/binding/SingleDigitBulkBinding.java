/*
 * Resolves the views of a bulk bid layout once from its root: a points field, ten digit buttons
 * each paired with a count label, a session label, and an included bottom bar wrapped in its own
 * BottomBarBinding. The constructor then assigns most of these views to further final fields, so a
 * listener or text set through any alias acts on the one view. inflate and bind follow the same
 * path as the other hand-written bindings: inflate detached, add to the parent if asked, then
 * construct. No lookup is checked, so an absent id leaves its field null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_single_digit_bulk.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class SingleDigitBulkBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final TextView tvBalance;
    public final TextView textView6;
    public final LinearLayout etSelectGameType;
    public final TextView tvGameSession;
    public final EditText etEnterPoint;
    /**
     * btnZero to btnNine pair by digit with tvZeroPoint to tvNinePoint. The digitNButton and
     * digitNCount fields below are these same objects.
     */
    public final AppCompatButton btnZero;
    public final AppCompatButton btnOne;
    public final AppCompatButton btnTwo;
    public final AppCompatButton btnThree;
    public final AppCompatButton btnFour;
    public final AppCompatButton btnFive;
    public final AppCompatButton btnSix;
    public final AppCompatButton btnSeven;
    public final AppCompatButton btnEight;
    public final AppCompatButton btnNine;
    public final TextView tvZeroPoint;
    public final TextView tvOnePoint;
    public final TextView tvTwoPoint;
    public final TextView tvThreePoint;
    public final TextView tvFourPoint;
    public final TextView tvFivePoint;
    public final TextView tvSixPoint;
    public final TextView tvSevenPoint;
    public final TextView tvEightPoint;
    public final TextView tvNinePoint;
    /**
     * All seven of these fields hold one BottomBarBinding instance.
     */
    public final BottomBarBinding bottombar;
    public final BottomBarBinding bottomBar;
    public final BottomBarBinding bidSubmit;
    public final BottomBarBinding bidConfirmation;
    public final BottomBarBinding bidsHeader;
    public final BottomBarBinding includedLayout;
    public final BottomBarBinding bottomLayout;
    /**
     * mainLayout and root are the rootView object itself.
     */
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final AppCompatButton submitButton;
    public final ConstraintLayout root;
    /**
     * pointInput, pointsInput and etPoints all refer to etEnterPoint.
     */
    public final EditText pointInput;
    public final EditText pointsInput;
    public final EditText etPoints;
    /**
     * Both refer to tvGameSession; textView6 has no alias.
     */
    public final TextView gameTypeText;
    public final TextView tvGameType;
    public final AppCompatButton digitZeroButton;
    public final AppCompatButton digitOneButton;
    public final AppCompatButton digitTwoButton;
    public final AppCompatButton digitThreeButton;
    public final AppCompatButton digitFourButton;
    public final AppCompatButton digitFiveButton;
    public final AppCompatButton digitSixButton;
    public final AppCompatButton digitSevenButton;
    public final AppCompatButton digitEightButton;
    public final AppCompatButton digitNineButton;
    public final TextView digitZeroCount;
    public final TextView digitOneCount;
    public final TextView digitTwoCount;
    public final TextView digitThreeCount;
    public final TextView digitFourCount;
    public final TextView digitFiveCount;
    public final TextView digitSixCount;
    public final TextView digitSevenCount;
    public final TextView digitEightCount;
    public final TextView digitNineCount;

    /**
     * Every alias assignment below reads a final field already assigned above. Java rejects
     * reading a blank final before its assignment, so the lookups must stay ahead of the aliases.
     */
    private SingleDigitBulkBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.ivBack = view.findViewById(R.id.iv_back);
        this.textView = view.findViewById(R.id.textView);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.textView6 = view.findViewById(R.id.textView6);
        this.etSelectGameType = view.findViewById(R.id.et_select_game_type);
        this.tvGameSession = view.findViewById(R.id.tv_game_session);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.btnZero = view.findViewById(R.id.btn_zero);
        this.btnOne = view.findViewById(R.id.btn_one);
        this.btnTwo = view.findViewById(R.id.btn_two);
        this.btnThree = view.findViewById(R.id.btn_three);
        this.btnFour = view.findViewById(R.id.btn_four);
        this.btnFive = view.findViewById(R.id.btn_five);
        this.btnSix = view.findViewById(R.id.btn_six);
        this.btnSeven = view.findViewById(R.id.btn_seven);
        this.btnEight = view.findViewById(R.id.btn_eight);
        this.btnNine = view.findViewById(R.id.btn_nine);
        this.tvZeroPoint = view.findViewById(R.id.tv_zero_point);
        this.tvOnePoint = view.findViewById(R.id.tv_one_point);
        this.tvTwoPoint = view.findViewById(R.id.tv_two_point);
        this.tvThreePoint = view.findViewById(R.id.tv_three_point);
        this.tvFourPoint = view.findViewById(R.id.tv_four_point);
        this.tvFivePoint = view.findViewById(R.id.tv_five_point);
        this.tvSixPoint = view.findViewById(R.id.tv_six_point);
        this.tvSevenPoint = view.findViewById(R.id.tv_seven_point);
        this.tvEightPoint = view.findViewById(R.id.tv_eight_point);
        this.tvNinePoint = view.findViewById(R.id.tv_nine_point);
        // The bottom bar is wrapped by BottomBarBinding.bind on whatever findViewById returns.
        // submitButton is taken from that binding rather than looked up in this layout.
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
        this.pointInput = etEnterPoint;
        this.pointsInput = etEnterPoint;
        this.etPoints = etEnterPoint;
        this.gameTypeText = tvGameSession;
        this.tvGameType = tvGameSession;
        this.digitZeroButton = btnZero;
        this.digitOneButton = btnOne;
        this.digitTwoButton = btnTwo;
        this.digitThreeButton = btnThree;
        this.digitFourButton = btnFour;
        this.digitFiveButton = btnFive;
        this.digitSixButton = btnSix;
        this.digitSevenButton = btnSeven;
        this.digitEightButton = btnEight;
        this.digitNineButton = btnNine;
        this.digitZeroCount = tvZeroPoint;
        this.digitOneCount = tvOnePoint;
        this.digitTwoCount = tvTwoPoint;
        this.digitThreeCount = tvThreePoint;
        this.digitFourCount = tvFourPoint;
        this.digitFiveCount = tvFivePoint;
        this.digitSixCount = tvSixPoint;
        this.digitSevenCount = tvSevenPoint;
        this.digitEightCount = tvEightPoint;
        this.digitNineCount = tvNinePoint;
    }

    /**
     * Returns the same object that is held in mainLayout and root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's XML layout parameters are not applied.
     */
    public static SingleDigitBulkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView; otherwise the
     * caller is responsible for adding the returned root.
     */
    public static SingleDigitBulkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_single_digit_bulk, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Unlike the checked bind methods elsewhere, this only casts and looks up. A root that isn't a
     * ConstraintLayout throws ClassCastException in the constructor.
     */
    public static SingleDigitBulkBinding bind(View view) {
        return new SingleDigitBulkBinding(view);
    }
}
