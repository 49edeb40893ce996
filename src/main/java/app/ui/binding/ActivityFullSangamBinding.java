/*
 * Looks up the views of the full sangam bid layout inside one view tree and exposes them, many
 * under more than one name. inflate creates that tree and passes it to bind; bind wraps a tree the
 * caller already has, and both end in the private constructor. The constructor makes one
 * findViewById call per id, then fills the alias fields from the fields it has just set. Each
 * alias is therefore the same object as its source and shares its state.
 */
package app.ui.binding;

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
import com.brilalor.R;

/**
 * View binding of res/layout/activity_full_sangam.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivityFullSangamBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView tvBalance;
    public final TextView textView7;
    public final AutoCompleteTextView etOpenPanna;
    public final AutoCompleteTextView etClosePanna;
    public final EditText etEnterPoint;
    public final AppCompatButton submitButton;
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
    public final AutoCompleteTextView openPanaInput;
    public final AutoCompleteTextView closePanaInput;
    public final EditText pointsInput;
    public final AutoCompleteTextView edtOpenPanna;
    public final AutoCompleteTextView edtClosePanna;
    public final EditText edtBidAmount;
    public final AppCompatButton addButton;
    public final EditText etInput;

    /**
     * The constructor is private, so instances come only from bind or inflate.
     */
    private ActivityFullSangamBinding(View view) {
        // The root must be a ConstraintLayout or this cast throws ClassCastException. findViewById
        // returns null for an id not in the tree, and such a null is stored as it is.
        this.rootView = (ConstraintLayout) view;
        this.iconImage = view.findViewById(R.id.icon_image);
        this.titleText = view.findViewById(R.id.title_text);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.textView7 = view.findViewById(R.id.textView7);
        this.etOpenPanna = view.findViewById(R.id.et_open_panna);
        this.etClosePanna = view.findViewById(R.id.et_close_panna);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.submitButton = view.findViewById(R.id.submit_button);
        this.tvSingleDigit = view.findViewById(R.id.tv_single_digit);
        this.tvEnterPoint = view.findViewById(R.id.tv_enter_point);
        this.tvGameType = view.findViewById(R.id.tv_game_type);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        // The included bottom bar is wrapped once; the six bottom-bar fields after it reuse this
        // instance rather than binding again.
        this.bottombar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.bidsHeader = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.mainLayout = rootView;
        this.openPanaInput = etOpenPanna;
        this.closePanaInput = etClosePanna;
        this.pointsInput = etEnterPoint;
        this.edtOpenPanna = etOpenPanna;
        this.edtClosePanna = etClosePanna;
        this.edtBidAmount = etEnterPoint;
        // In this screen submitButton is the layout's own submit_button, not the bottom bar's
        // button, and addButton is the same view.
        this.addButton = submitButton;
        this.etInput = etEnterPoint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityFullSangamBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters for the root from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityFullSangamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false lets the parent supply layout parameters; the
        // view is then added by hand only when asked. For example, inflate(inflater, container,
        // true) appends the new root as the last child of container. Passing true requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_full_sangam, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Wraps an existing tree without inflating; the view must be the root of this layout for the
     * cast and lookups to match.
     */
    public static ActivityFullSangamBinding bind(View view) {
        return new ActivityFullSangamBinding(view);
    }
}
