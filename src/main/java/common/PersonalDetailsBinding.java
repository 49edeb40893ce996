/*
 * Stores the passbook page's views, which its caller has already looked up, and adds second names
 * for four of them. No lookup or inflation happens here, so every field is exactly the object
 * passed to the constructor.
 */
package common;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_passbook, built by PassbookFragment from the views it looks up. The
 * passbook's result handler names the pager arrows ivPrevious and ivNext, the page numbers
 * llPageNumbers and the empty label tvNoData. The trailing int is the layout variant (4).
 */
public final class PersonalDetailsBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final Guideline glEnd;
    @NonNull public final Guideline glStart;
    @NonNull public final LinearLayout llPages;
    @NonNull public final RelativeLayout llPagination;
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final AppCompatImageView tvNext;
    @NonNull public final TextView tvNumberError;
    @NonNull public final AppCompatImageView tvPrev;
    /**
     * Aliases declared after the original fields; each holds the same object as its source, so a
     * listener set through ivNext also fires for code that reads tvNext.
     */
    @NonNull public final AppCompatImageView ivNext;
    @NonNull public final AppCompatImageView ivPrevious;
    @NonNull public final LinearLayout llPageNumbers;
    @NonNull public final TextView tvNoData;

    /**
     * The alias assignments come after their sources because a final field cannot be read before
     * it is assigned. llPageNumbers is llPages, which sits inside the llPagination RelativeLayout.
     * tvNoData is tvNumberError, so showing or hiding the empty label through either name changes
     * the one view.
     */
    public PersonalDetailsBinding(@NonNull RelativeLayout root, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull LinearLayout llPages, @NonNull RelativeLayout llPagination, @NonNull RecyclerView recyclerview,
            @NonNull AppCompatImageView tvNext, @NonNull TextView tvNumberError, @NonNull AppCompatImageView tvPrev,
            int variant) {
        this.root = root;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.llPages = llPages;
        this.llPagination = llPagination;
        this.recyclerview = recyclerview;
        this.tvNext = tvNext;
        this.tvNumberError = tvNumberError;
        this.tvPrev = tvPrev;
        this.ivNext = tvNext;
        this.ivPrevious = tvPrev;
        this.llPageNumbers = llPages;
        this.tvNoData = tvNumberError;
    }

    /**
     * Returns the RelativeLayout root supplied by the caller.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
