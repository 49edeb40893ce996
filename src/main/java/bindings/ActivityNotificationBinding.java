/*
 * Holds the views of the notification screen under two sets of names: the layout-style names given
 * to the constructor, and the names the result handler uses. Each handler-side field is assigned
 * the same object as its layout-side partner, so both names reach one view.
 */
package bindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_notification, built by NotificationActivity from the views it looks up.
 * The result handler names the pager views paginationLayout, pageNumbersLayout and tvPrevious, the
 * list rvNotifications and the empty label tvNoData.
 */
public final class ActivityNotificationBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final ImageView ivBack;
    @NonNull public final LinearLayout llPages;
    @NonNull public final RelativeLayout llPagination;
    @NonNull public final LinearLayout llToolbar;
    @NonNull public final AppCompatTextView noDataFoundTv;
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final RelativeLayout rlToolbar;
    @NonNull public final TextView tvNext;
    @NonNull public final TextView tvPrev;
    @NonNull public final RelativeLayout paginationLayout;
    @NonNull public final LinearLayout pageNumbersLayout;
    @NonNull public final AppCompatTextView tvNoData;
    @NonNull public final RecyclerView rvNotifications;
    @NonNull public final TextView tvPrevious;

    /**
     * The NonNull annotations only guide lint and Kotlin callers. The constructor stores each
     * argument as given and checks none of them.
     */
    public ActivityNotificationBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
            @NonNull LinearLayout llPages, @NonNull RelativeLayout llPagination, @NonNull LinearLayout llToolbar,
            @NonNull AppCompatTextView noDataFoundTv, @NonNull RecyclerView recyclerview,
            @NonNull RelativeLayout rlToolbar, @NonNull TextView tvNext, @NonNull TextView tvPrev) {
        this.root = root;
        this.ivBack = ivBack;
        this.llPages = llPages;
        this.llPagination = llPagination;
        this.llToolbar = llToolbar;
        this.noDataFoundTv = noDataFoundTv;
        this.recyclerview = recyclerview;
        this.rlToolbar = rlToolbar;
        this.tvNext = tvNext;
        this.tvPrev = tvPrev;
        // These five fields share objects with llPagination, llPages, noDataFoundTv, recyclerview
        // and tvPrev. Because every field is final, each pair stays one view for the binding's
        // whole life.
        this.paginationLayout = llPagination;
        this.pageNumbersLayout = llPages;
        this.tvNoData = noDataFoundTv;
        this.rvNotifications = recyclerview;
        this.tvPrevious = tvPrev;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
