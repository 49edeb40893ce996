/*
 * Binds the activity_spmotor bid layout: a game type selector, a digit and point entry pair, an
 * add button, a results list with its labels and the included bottom bar. inflate creates the tree
 * and hands it to bind, whose private constructor does one findViewById per id. Alias fields are
 * filled from fields the constructor has already set. Each alias therefore shares state with its
 * source view or with the one bottom bar binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_spmotor.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivitySpmotorBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final TextView tvBalance;
    public final LinearLayout llGameType;
    public final LinearLayout cardSelectGameType;
    public final TextView tvGameSession;
    public final EditText etSingleDigit;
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
    public final EditText panaInput;
    public final EditText pointsInput;
    public final TextView betTypeInput;
    public final BottomBarBinding resultsCard;
    public final View resultsTable;
    public final TextView totalLabel;
    public final TextView clearButton;

    private ActivitySpmotorBinding(View view) {
        // The cast fails with ClassCastException for a root of another type. An id missing from
        // the tree leaves its field, and any alias of it, null.
        this.rootView = (ConstraintLayout) view;
        this.ivBack = view.findViewById(R.id.iv_back);
        this.textView = view.findViewById(R.id.textView);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.llGameType = view.findViewById(R.id.ll_game_type);
        this.cardSelectGameType = view.findViewById(R.id.card_select_game_type);
        this.tvGameSession = view.findViewById(R.id.tvGameSession);
        this.etSingleDigit = view.findViewById(R.id.et_single_digit);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.tvAdd = view.findViewById(R.id.tv_add);
        this.tvSingleDigit = view.findViewById(R.id.tv_single_digit);
        this.tvEnterPoint = view.findViewById(R.id.tv_enter_point);
        this.tvGameType = view.findViewById(R.id.tv_game_type);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        // Eight fields, resultsCard included, share this one bottom bar binding, and submitButton
        // is read from it. The binding must therefore exist before those lines run.
        this.bottomBar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        this.bottombar = bottomBar;
        this.bidSubmit = bottomBar;
        this.bidConfirmation = bottomBar;
        this.bidsHeader = bottomBar;
        this.includedLayout = bottomBar;
        this.bottomLayout = bottomBar;
        this.mainLayout = rootView;
        this.titleText = textView;
        this.submitButton = bottomBar.submitButton;
        this.root = rootView;
        // panaInput is et_single_digit, a plain EditText here, while the activity_spdptp binding
        // looks up the same id as an AutoCompleteTextView.
        this.panaInput = etSingleDigit;
        this.pointsInput = etEnterPoint;
        this.betTypeInput = tvGameSession;
        // resultsCard is another name for the bottom bar, and resultsTable is the RecyclerView
        // seen only as a View. totalLabel and clearButton are the tv_enter_point and tv_game_type
        // labels, so a listener for clearButton is set on a TextView.
        this.resultsCard = bottomBar;
        this.resultsTable = recyclerview;
        this.totalLabel = tvEnterPoint;
        this.clearButton = tvGameType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySpmotorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySpmotorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false means a non-null parent only provides layout parameters. The
        // manual addView below appends the root as the parent's last child, and it needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.activity_spmotor, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivitySpmotorBinding bind(View view) {
        // Wraps an already inflated root from this layout; nothing is inflated or attached here.
        return new ActivitySpmotorBinding(view);
    }
}
