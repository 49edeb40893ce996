/*
 * Wraps the bid-summary bar that other bindings in this package include as bottombar, exposing its
 * divider, two labels, total bid and total point texts and submit button. bind is the only entry
 * point: the private constructor looks up each child under the given view, then fills the many
 * alias fields. Other bindings can then read the bar under whatever name they use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/bid_submit.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class BottomBarBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final View divider;
    public final TextView textView2;
    public final TextView textView5;
    public final TextView totalBidText;
    public final TextView totalPointText;
    public final AppCompatButton submitButton;
    public final ConstraintLayout layout;
    public final AppCompatButton btnSubmit;
    public final TextView tvBidCount;
    public final TextView tvTotalCount;
    public final TextView tvTotalBids;
    public final TextView tvTotalPoints;
    public final ConstraintLayout infoLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout content;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout constraintLayout;
    public final ConstraintLayout layoutSummary;
    public final ConstraintLayout bidSummaryLayout;
    public final ConstraintLayout bottomBarLayout;
    public final ConstraintLayout layoutBottom;
    public final ConstraintLayout bidLayout;
    public final ConstraintLayout container;

    /**
     * Any view can be passed, but it must be a ConstraintLayout or the cast throws. A null view
     * passes the cast and then throws NullPointerException on the first lookup.
     */
    private BottomBarBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.divider = view.findViewById(R.id.divider);
        this.textView2 = view.findViewById(R.id.textView2);
        this.textView5 = view.findViewById(R.id.textView5);
        this.totalBidText = view.findViewById(R.id.tv_total_bid);
        this.totalPointText = view.findViewById(R.id.tv_total_point);
        // Found by the id tv_submit; btnSubmit and the submitButton field of bindings that include
        // this bar all hold this view.
        this.submitButton = view.findViewById(R.id.tv_submit);
        this.layout = rootView;
        this.btnSubmit = submitButton;
        // The three bid-count names all hold tv_total_bid.
        this.tvBidCount = totalBidText;
        this.tvTotalCount = totalBidText;
        this.tvTotalBids = totalBidText;
        this.tvTotalPoints = totalPointText;
        // Every ConstraintLayout field from here down is the root itself; none points to a nested
        // layout.
        this.infoLayout = rootView;
        this.headerLayout = rootView;
        this.content = rootView;
        this.summaryLayout = rootView;
        this.constraintLayout = rootView;
        this.layoutSummary = rootView;
        this.bidSummaryLayout = rootView;
        this.bottomBarLayout = rootView;
        this.layoutBottom = rootView;
        this.bidLayout = rootView;
        this.container = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomBarBinding bind(View view) {
        return new BottomBarBinding(view);
    }
}
