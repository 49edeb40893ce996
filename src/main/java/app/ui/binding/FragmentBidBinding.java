/*
 * Wraps one inflated or existing layout and resolves ten views from it by id, plus the root, once
 * at construction into public final fields. The inflate overloads inflate the layout, optionally
 * add it to a parent, and then go through bind, so every path ends in the one private constructor.
 * Lookups aren't checked, so a missing id leaves its field null instead of failing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/fragment_bid.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class FragmentBidBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView ivClose;
    public final TextView title;
    public final TextView tvDate;
    public final TextView tvBeforeBalance;
    public final TextView tvTotalBids;
    public final TextView tvTotalPoints;
    public final TextView tvAfterWalletBalance;
    public final RecyclerView recyclerview;
    public final AppCompatButton btnCancel;
    public final AppCompatButton btnSubmit;

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; findViewById
     * searches the root and all of its descendants.
     */
    private FragmentBidBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.ivClose = view.findViewById(R.id.iv_close);
        this.title = view.findViewById(R.id.title);
        this.tvDate = view.findViewById(R.id.tv_date);
        this.tvBeforeBalance = view.findViewById(R.id.tv_before_balance);
        this.tvTotalBids = view.findViewById(R.id.tv_total_bids);
        this.tvTotalPoints = view.findViewById(R.id.tv_total_points);
        this.tvAfterWalletBalance = view.findViewById(R.id.tv_after_wallet_balance);
        this.recyclerview = view.findViewById(R.id.recyclerview);
        this.btnCancel = view.findViewById(R.id.btn_cancel);
        this.btnSubmit = view.findViewById(R.id.btn_submit);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to resolve the root's layout parameters against, so
     * the ones written in the XML are ignored.
     */
    public static FragmentBidBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentBidBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added afterwards, so both cases share the bind path.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_bid, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentBidBinding bind(View view) {
        return new FragmentBidBinding(view);
    }
}
