/*
 * Binds the single-digit bid screen: a header with back icon, title, balance and game-session
 * text; ten point fields for the digits 0 to 9; and an included bottom bar. inflate and bind both
 * reach the private constructor. It finds each view by id once and then copies the references into
 * alias fields and into the etDigits array, so every name for a view reaches one object. The
 * bottom bar gets its own BottomBarBinding, built from the included view, and that binding's
 * submit button is lifted out as submitButton.
 */
package app.databinding;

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
import app.ui.binding.BottomBarBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_single_digit_new.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class SingleDigitNewBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvBalance;
    public final LinearLayout llGameType;
    public final ConstraintLayout clSelectGameType;
    public final TextView tvGameSession;
    public final View hrLine;
    public final EditText zeroEtPoint;
    public final EditText oneEtPoint;
    public final EditText twoEtPoint;
    public final EditText threeEtPoint;
    public final EditText fourEtPoint;
    public final EditText fiveEtPoint;
    public final EditText sixEtPoint;
    public final EditText sevenEtPoint;
    public final EditText eightEtPoint;
    public final EditText nineEtPoint;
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
    public final ConstraintLayout layout;
    public final TextView gameTypeText;
    public final EditText pointsInput0;
    public final EditText pointsInput1;
    public final EditText pointsInput2;
    public final EditText pointsInput3;
    public final EditText pointsInput4;
    public final EditText pointsInput5;
    public final EditText pointsInput6;
    public final EditText pointsInput7;
    public final EditText pointsInput8;
    public final EditText pointsInput9;
    public final EditText etDigit0;
    public final EditText etDigit1;
    public final EditText etDigit2;
    public final EditText etDigit3;
    public final EditText etDigit4;
    public final EditText etDigit5;
    public final EditText etDigit6;
    public final EditText etDigit7;
    public final EditText etDigit8;
    public final EditText etDigit9;
    /**
     * The ten point fields are held in digit order, so etDigits[d] is the field for digit d; for
     * example, etDigits[7] is sevenEtPoint.
     */
    public final EditText[] etDigits;

    private SingleDigitNewBinding(View view) {
        // The root must be a ConstraintLayout, or this cast throws.
        this.rootView = (ConstraintLayout) view;
        // Views are found with findViewById, so an id absent from the layout leaves that field,
        // and each of its aliases, null.
        this.ivBack = view.findViewById(R.id.iv_back);
        this.tvTitle = view.findViewById(R.id.tv_title);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.llGameType = view.findViewById(R.id.ll_game_type);
        this.clSelectGameType = view.findViewById(R.id.cl_select_game_type);
        this.tvGameSession = view.findViewById(R.id.tv_game_session);
        this.hrLine = view.findViewById(R.id.hr_line);
        this.zeroEtPoint = view.findViewById(R.id.zero_et_point);
        this.oneEtPoint = view.findViewById(R.id.one_et_point);
        this.twoEtPoint = view.findViewById(R.id.two_et_point);
        this.threeEtPoint = view.findViewById(R.id.three_et_point);
        this.fourEtPoint = view.findViewById(R.id.four_et_point);
        this.fiveEtPoint = view.findViewById(R.id.five_et_point);
        this.sixEtPoint = view.findViewById(R.id.six_et_point);
        this.sevenEtPoint = view.findViewById(R.id.seven_et_point);
        this.eightEtPoint = view.findViewById(R.id.eight_et_point);
        this.nineEtPoint = view.findViewById(R.id.nine_et_point);
        // The include's id gives the bottom bar's root view, and BottomBarBinding binds its
        // children. This must run before the lines below that read bottombar.
        this.bottombar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        // bottomBar, bidSubmit, bidConfirmation, bidsHeader, includedLayout and bottomLayout all
        // hold this one BottomBarBinding.
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.bidsHeader = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.mainLayout = rootView;
        this.titleText = tvTitle;
        // submitButton comes from inside the bottom bar's binding, not from this layout's own
        // views.
        this.submitButton = bottombar.submitButton;
        this.root = rootView;
        this.layout = rootView;
        // gameTypeText is the same view as tvGameSession.
        this.gameTypeText = tvGameSession;
        // Each point field has three names: the xEtPoint field, pointsInputN and etDigitN, where N
        // is the digit. All three refer to one EditText.
        this.pointsInput0 = zeroEtPoint;
        this.pointsInput1 = oneEtPoint;
        this.pointsInput2 = twoEtPoint;
        this.pointsInput3 = threeEtPoint;
        this.pointsInput4 = fourEtPoint;
        this.pointsInput5 = fiveEtPoint;
        this.pointsInput6 = sixEtPoint;
        this.pointsInput7 = sevenEtPoint;
        this.pointsInput8 = eightEtPoint;
        this.pointsInput9 = nineEtPoint;
        this.etDigit0 = zeroEtPoint;
        this.etDigit1 = oneEtPoint;
        this.etDigit2 = twoEtPoint;
        this.etDigit3 = threeEtPoint;
        this.etDigit4 = fourEtPoint;
        this.etDigit5 = fiveEtPoint;
        this.etDigit6 = sixEtPoint;
        this.etDigit7 = sevenEtPoint;
        this.etDigit8 = eightEtPoint;
        this.etDigit9 = nineEtPoint;
        // The array is built last, from the references already found, in the order 0 to 9.
        this.etDigits = new EditText[]{zeroEtPoint, oneEtPoint, twoEtPoint, threeEtPoint, fourEtPoint, fiveEtPoint, sixEtPoint, sevenEtPoint, eightEtPoint, nineEtPoint};
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SingleDigitNewBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static SingleDigitNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand. A true attachToParent
        // with a null parent therefore fails at addView.
        View view = inflater.inflate(R.layout.activity_single_digit_new, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static SingleDigitNewBinding bind(View view) {
        return new SingleDigitNewBinding(view);
    }
}
