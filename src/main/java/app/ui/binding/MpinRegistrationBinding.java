/*
 * Serves two layouts with one type. bind checks four views of the PIN registration layout in a
 * fixed order, and only then builds the final fields through the private constructor. The public
 * constructor instead takes the views of a bid history layout, already found by its caller, and
 * stores them in the mutable fields. Several fields are second names for the same view object, so
 * a listener set through one shows through all of them. Fields belonging to the other layout stay
 * null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilalor.R;

/**
 * View binding of activity_mpin_registration_new. The screen's first field has the id etConfirmMpin (mpinInput to
 * the listeners) and the second etMpin (confirmInput / confirmMpinInput).
 */
public final class MpinRegistrationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatEditText etMpin;
    public final AppCompatEditText etConfirmMpin;
    public final AppCompatButton btnNext;
    public final ImageView ivClose;
    public final AppCompatEditText mpinInput;
    public final AppCompatEditText confirmInput;
    public final AppCompatEditText confirmMpinInput;
    public final AppCompatButton submitButton;

    /**
     * mpinInput is the etConfirmMpin view, both confirmInput and confirmMpinInput are the etMpin
     * view, and submitButton is btnNext. This constructor is reached only from bind, so these
     * fields are all non-null, while the history fields stay null.
     */
    private MpinRegistrationBinding(ConstraintLayout root, AppCompatButton btnNext, AppCompatEditText etConfirmMpin,
                                    AppCompatEditText etMpin, ImageView ivClose) {
        this.root = root;
        this.btnNext = btnNext;
        this.etConfirmMpin = etConfirmMpin;
        this.etMpin = etMpin;
        this.ivClose = ivClose;
        this.mpinInput = etConfirmMpin;
        this.confirmInput = etMpin;
        this.confirmMpinInput = etMpin;
        this.submitButton = btnNext;
    }

    // Bid history layout (activity_starline_bid_history), which GameBidHistoryActivity builds by hand; its result
    // handler names the list rvBidHistory, the arrows ivPrevious/ivNext, the page numbers pageNumbersLayout and the
    // empty label tvNoData.
    public RelativeLayout rootLayout;
    public LinearLayout appBar;
    public ImageView filter;
    public ImageView ivBack;
    public LinearLayout llPages;
    public RelativeLayout llPagination;
    public RecyclerView recyclerView;
    public AppCompatImageView tvNext;
    public TextView tvNumberError;
    public AppCompatImageView tvPrev;
    public TextView tvTitle;
    public RecyclerView rvBidHistory;
    public AppCompatImageView ivNext;
    public AppCompatImageView ivPrevious;
    public LinearLayout pageNumbersLayout;
    public TextView tvNoData;

    /**
     * Does no lookup or null check of its own. The final registration fields must still be
     * assigned, so each gets null. rvBidHistory, ivNext, ivPrevious, pageNumbersLayout and
     * tvNoData are set to the same objects as recyclerView, tvNext, tvPrev, llPages and
     * tvNumberError.
     */
    public MpinRegistrationBinding(RelativeLayout rootLayout, LinearLayout appBar, ImageView filter, ImageView ivBack,
                                   LinearLayout llPages, RelativeLayout llPagination, RecyclerView recyclerView,
                                   AppCompatImageView tvNext, TextView tvNumberError, AppCompatImageView tvPrev,
                                   TextView tvTitle) {
        this.root = null;
        this.etMpin = null;
        this.etConfirmMpin = null;
        this.btnNext = null;
        this.ivClose = null;
        this.mpinInput = null;
        this.confirmInput = null;
        this.confirmMpinInput = null;
        this.submitButton = null;
        this.rootLayout = rootLayout;
        this.appBar = appBar;
        this.filter = filter;
        this.ivBack = ivBack;
        this.llPages = llPages;
        this.llPagination = llPagination;
        this.recyclerView = recyclerView;
        this.tvNext = tvNext;
        this.tvNumberError = tvNumberError;
        this.tvPrev = tvPrev;
        this.tvTitle = tvTitle;
        this.rvBidHistory = recyclerView;
        this.ivNext = tvNext;
        this.ivPrevious = tvPrev;
        this.pageNumbersLayout = llPages;
        this.tvNoData = tvNumberError;
    }

    /**
     * Returns null for a binding made by the history constructor; that layout's root is held in
     * rootLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Each lookup runs only when the one before it succeeded, and id always holds the last id
     * tried, so the exception names the first missing view. With btnNext present but etConfirmMpin
     * absent, the message names etConfirmMpin. The cast at construction requires the root to be a
     * ConstraintLayout.
     */
    public static MpinRegistrationBinding bind(View rootView) {
        int id = R.id.btnNext;
        AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
        if (btnNext != null) {
            id = R.id.etConfirmMpin;
            AppCompatEditText etConfirmMpin = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmMpin != null) {
                id = R.id.etMpin;
                AppCompatEditText etMpin = ViewBindings.findChildViewById(rootView, id);
                if (etMpin != null) {
                    id = R.id.ivClose;
                    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        return new MpinRegistrationBinding((ConstraintLayout) rootView, btnNext, etConfirmMpin, etMpin,
                                ivClose);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
