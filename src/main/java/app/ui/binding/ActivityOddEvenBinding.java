/*
 * Binds the odd/even bid layout: an odd and an even choice, each found as a LinearLayout plus an
 * ImageView, a point entry field, an add button, a bid list with its labels and the included
 * bottom bar. inflate produces the tree and bind wraps it; both reach the private constructor.
 * That constructor does one findViewById per id, then points the alias fields at views already
 * found. Every alias therefore refers to the same object as its source.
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
 * View binding of res/layout/activity_odd_even.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class ActivityOddEvenBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final TextView tvBalance;
    public final LinearLayout etSelectGameType;
    public final TextView tvGameSession;
    public final LinearLayout llOdd;
    public final ImageView ivOdd;
    public final LinearLayout llEven;
    public final ImageView ivEven;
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
    public final BottomBarBinding includedLayout;
    public final BottomBarBinding bottomLayout;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    public final AppCompatButton submitButton;
    public final ConstraintLayout root;
    public final EditText etPoints;
    public final ImageView oddOption;
    public final ImageView evenOption;
    public final View bidsList;
    /**
     * In this class bidsHeader is a TextView, not the bottom bar as in the other bindings here.
     * Code that uses bidsHeader on more than one screen cannot treat it the same way.
     */
    public final TextView bidsHeader;
    public final TextView bidsCount;
    public final TextView bidsTotal;

    private ActivityOddEvenBinding(View view) {
        // The cast throws ClassCastException for a non-ConstraintLayout root, and an id absent
        // from the tree gives a null field.
        this.rootView = (ConstraintLayout) view;
        this.ivBack = view.findViewById(R.id.iv_back);
        this.textView = view.findViewById(R.id.textView);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.etSelectGameType = view.findViewById(R.id.et_select_game_type);
        this.tvGameSession = view.findViewById(R.id.tv_game_session);
        this.llOdd = view.findViewById(R.id.ll_odd);
        this.ivOdd = view.findViewById(R.id.iv_odd);
        this.llEven = view.findViewById(R.id.ll_even);
        this.ivEven = view.findViewById(R.id.iv_even);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.tvAdd = view.findViewById(R.id.tv_add);
        this.tvSingleDigit = view.findViewById(R.id.tv_single_digit);
        this.tvEnterPoint = view.findViewById(R.id.tv_enter_point);
        this.tvGameType = view.findViewById(R.id.tv_game_type);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        // Six fields share this bottom bar binding, and bidsHeader is not among them. submitButton
        // below is read from it, so it must be bound first.
        this.bottombar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.mainLayout = rootView;
        this.titleText = textView;
        this.submitButton = bottombar.submitButton;
        this.root = rootView;
        this.etPoints = etEnterPoint;
        // oddOption and evenOption are the ImageViews, not the ll_odd and ll_even containers, so
        // anything set through them acts only on the images.
        this.oddOption = ivOdd;
        this.evenOption = ivEven;
        // bidsList is the RecyclerView typed as View, so setting an adapter needs the recyclerview
        // field or a cast. bidsHeader, bidsCount and bidsTotal are the three list labels under new
        // names.
        this.bidsList = recyclerview;
        this.bidsHeader = tvSingleDigit;
        this.bidsCount = tvEnterPoint;
        this.bidsTotal = tvGameType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityOddEvenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOddEvenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the parent lends only layout parameters, and addView
        // below runs only when attachToParent is true, which needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_odd_even, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityOddEvenBinding bind(View view) {
        // Wraps an existing root; no inflation takes place, so the view must come from this
        // layout.
        return new ActivityOddEvenBinding(view);
    }
}
