/*
 * Binds the views of activity_single_pana.xml. The constructor looks each view up once by id and
 * then points every alias field at one of those same objects. So bottomBar, bidSubmit,
 * includedLayout and the rest are one BottomBarBinding, and root, mainLayout, rootLayout and
 * layout are all the root view. Both inflate overloads and bind end in that constructor, and
 * getRoot returns the root to ViewBinding callers.
 */
package com.brilalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.BottomBarBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_single_pana.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently. activity_double_pana.xml
 * holds the same views: ActivityDoublePanaBinding binds it through this class.
 */
public class ActivitySinglePanaBinding implements ViewBinding {

    /**
     * The constructor's cast throws ClassCastException if the layout's root is not a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final TextView tvBalance;
    public final LinearLayout llGameType;
    public final LinearLayout etSelectGameType;
    public final TextView tvGameSession;
    public final AutoCompleteTextView etSingleDigit;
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
    public final EditText panaInput;
    public final EditText pointsInput;
    public final EditText etDigit;
    public final EditText etPoints;
    public final TextView gameTypeText;
    public final TextView betTypeInput;
    public final TextView selectedGameText;
    public final TextView gameTypeView;
    public final TextView digitHeader;
    public final TextView pointsHeader;
    public final TextView typeHeader;
    public final View bidsList;
    public final View bidList;
    public final TextView bidListHeader;
    public final TextView totalText;
    public final TextView bidsTotal;
    public final TextView pointsTotal;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout layout;

    /**
     * Package-private so that ActivityDoublePanaBinding can call it. findViewById returns null for
     * an id the inflated layout lacks, and the field then holds null.
     */
    ActivitySinglePanaBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.ivBack = view.findViewById(R.id.iv_back);
        this.textView = view.findViewById(R.id.textView);
        this.tvBalance = view.findViewById(R.id.tv_balance);
        this.llGameType = view.findViewById(R.id.ll_game_type);
        this.etSelectGameType = view.findViewById(R.id.et_select_game_type);
        this.tvGameSession = view.findViewById(R.id.tv_game_session);
        this.etSingleDigit = view.findViewById(R.id.et_single_digit);
        this.etEnterPoint = view.findViewById(R.id.et_enter_point);
        this.tvAdd = view.findViewById(R.id.tv_add);
        this.tvSingleDigit = view.findViewById(R.id.tv_single_digit);
        this.tvEnterPoint = view.findViewById(R.id.tv_enter_point);
        this.tvGameType = view.findViewById(R.id.tv_game_type);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        // The included bottom bar is bound once, and the next five fields share that instance, so
        // a change made through any of them shows through all.
        this.bottombar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.mainLayout = rootView;
        this.titleText = textView;
        // This is the bottom bar's own button, not a separate view.
        this.submitButton = bottombar.submitButton;
        this.root = rootView;
        // panaInput and etDigit are etSingleDigit, while pointsInput and etPoints are
        // etEnterPoint. The four game-type names below all refer to tvGameSession.
        this.panaInput = etSingleDigit;
        this.pointsInput = etEnterPoint;
        this.etDigit = etSingleDigit;
        this.etPoints = etEnterPoint;
        this.gameTypeText = tvGameSession;
        this.betTypeInput = tvGameSession;
        this.selectedGameText = tvGameSession;
        this.gameTypeView = tvGameSession;
        this.digitHeader = tvSingleDigit;
        this.pointsHeader = tvEnterPoint;
        this.typeHeader = tvGameType;
        // Both hold the RecyclerView typed as View, so callers must cast to reach its adapter.
        this.bidsList = recyclerview;
        this.bidList = recyclerview;
        // These names point at the header TextViews: bidListHeader is tvSingleDigit, totalText and
        // bidsTotal are tvEnterPoint, and pointsTotal is tvGameType.
        this.bidListHeader = tvSingleDigit;
        this.totalText = tvEnterPoint;
        this.bidsTotal = tvEnterPoint;
        this.pointsTotal = tvGameType;
        this.rootLayout = rootView;
        this.layout = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        // The same object as root, mainLayout, rootLayout and layout.
        return rootView;
    }

    public static ActivitySinglePanaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching, so parent only supplies layout params. When
     * attachToParent is true, the view is added afterwards, and a null parent then throws
     * NullPointerException.
     */
    public static ActivitySinglePanaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_single_pana, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * bind does no checking of its own; the constructor's cast is the only check.
     */
    public static ActivitySinglePanaBinding bind(View view) {
        return new ActivitySinglePanaBinding(view);
    }
}
