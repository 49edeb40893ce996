/*
 * Binds the half-sangam entry screen: an auto-complete field for the open panna, a text field for
 * the close digit, a points field, an add button and the bid list. Inflate inflates the layout and
 * calls bind, and bind calls the private constructor, which looks up each view by id once. Here
 * the included bar is stored first in bottomBar, and the other bar names copy it. Many fields are
 * second names for the same views, so a listener or adapter set through one name reaches every
 * name for that view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BottomBarBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_half_sangam_digit.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivityHalfSangamDigitBinding implements ViewBinding {

    /**
     * The constructor casts the root to ConstraintLayout, so bind fails with ClassCastException
     * for any other root type.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvBalance;
    /**
     * An AutoCompleteTextView, so a suggestion adapter can be attached; c, panaSuggestionInput and
     * panaInput are this same view.
     */
    public final AutoCompleteTextView etOpenPanna;
    public final EditText etCloseDigit;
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
    /**
     * a through e are assigned below from rootView, etOpenPanna, etCloseDigit and etEnterPoint,
     * and each holds the same object as its source.
     */
    public final ConstraintLayout a;
    public final AutoCompleteTextView c;
    public final EditText d;
    public final EditText e;
    public final AutoCompleteTextView panaSuggestionInput;
    public final AutoCompleteTextView panaInput;
    public final EditText pointsInput;
    public final EditText etInput;

    /**
     * A missing id leaves its field null, because findViewById returns null. The aliases come
     * after the lookups because a final field cannot be read before it is set.
     */
    private ActivityHalfSangamDigitBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.ivBack = view.findViewById(R.id.iv_back);
        this.tvTitle = view.findViewById(R.id.tv_title);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.etOpenPanna = view.findViewById(R.id.et_open_panna);
        this.etCloseDigit = view.findViewById(R.id.et_close_digit);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.tvAdd = view.findViewById(R.id.tv_add);
        this.tvSingleDigit = view.findViewById(R.id.tv_single_digit);
        this.tvEnterPoint = view.findViewById(R.id.tv_enter_point);
        this.tvGameType = view.findViewById(R.id.tv_game_type);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        // The bar is found under the id bottombar but stored first in bottomBar, so every other
        // bar name and submitButton read from this one binding.
        this.bottomBar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        this.bottombar = bottomBar;
        this.bidSubmit = bottomBar;
        this.bidConfirmation = bottomBar;
        this.bidsHeader = bottomBar;
        this.includedLayout = bottomBar;
        this.bottomLayout = bottomBar;
        this.mainLayout = rootView;
        this.titleText = tvTitle;
        this.submitButton = bottomBar.submitButton;
        this.root = rootView;
        this.a = rootView;
        this.c = etOpenPanna;
        this.d = etCloseDigit;
        this.e = etEnterPoint;
        this.panaSuggestionInput = etOpenPanna;
        this.panaInput = etOpenPanna;
        // e, pointsInput and etInput are all et_enter_point, so reading points through any of them
        // gives the same text.
        this.pointsInput = etEnterPoint;
        this.etInput = etEnterPoint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityHalfSangamDigitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot stays false so the returned view is the layout root, and it is added only on
     * request; true needs a non-null parent.
     */
    public static ActivityHalfSangamDigitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_half_sangam_digit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Runs every lookup against a root that was inflated elsewhere.
     */
    public static ActivityHalfSangamDigitBinding bind(View view) {
        return new ActivityHalfSangamDigitBinding(view);
    }
}
