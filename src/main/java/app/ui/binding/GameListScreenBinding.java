/*
 * Holds the views of a paged list screen as final fields set once by the constructor, and hands
 * them out through getters named after the layout's ids. Several pairs of getters return the same
 * view, so callers using either name act on one object.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public final class GameListScreenBinding {

    public final RelativeLayout rootLayout;

    public final ImageView logoImage;

    public final LinearLayout headerLayout;

    public final RelativeLayout contentLayout;

    public final LinearLayout footerLayout;

    public final RecyclerView itemList;

    public final AppCompatImageView backButton;

    public final TextView titleText;

    public final AppCompatImageView shareButton;

    public GameListScreenBinding(
            RelativeLayout rootLayout,

            ImageView logoImage,

            LinearLayout headerLayout,

            RelativeLayout contentLayout,

            LinearLayout footerLayout,

            RecyclerView itemList,

            AppCompatImageView backButton,

            TextView titleText,

            AppCompatImageView shareButton,

            int variant
    ) {

        // Each field keeps exactly the argument of the same name, so callers must pass the views
        // in the parameter order.
        this.rootLayout = rootLayout;

        this.logoImage = logoImage;

        this.headerLayout = headerLayout;

        this.contentLayout = contentLayout;

        this.footerLayout = footerLayout;

        this.itemList = itemList;

        this.backButton = backButton;

        this.titleText = titleText;

        this.shareButton = shareButton;
    }

    /*
     * The history screens and their result handler read these views under the layout's names:
     * shareButton is tv_prev, backButton tv_next, contentLayout ll_pagination, headerLayout ll_pages,
     * footerLayout ll_toolbar and titleText tvNumberError, the message shown when there is no data.
     */
    public final RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * getLlPagination and getPaginationLayout both return contentLayout.
     */
    public final RelativeLayout getLlPagination() {
        return contentLayout;
    }

    public final RelativeLayout getPaginationLayout() {
        return contentLayout;
    }

    public final LinearLayout getLlToolbar() {
        return footerLayout;
    }

    public final LinearLayout getPageNumbersLayout() {
        return headerLayout;
    }

    /**
     * getTvNext and getIvNext both return backButton, so a change made through one name shows
     * through the other.
     */
    public final AppCompatImageView getTvNext() {
        return backButton;
    }

    public final AppCompatImageView getIvNext() {
        return backButton;
    }

    /**
     * getTvPrev and getIvPrevious both return shareButton.
     */
    public final AppCompatImageView getTvPrev() {
        return shareButton;
    }

    public final AppCompatImageView getIvPrevious() {
        return shareButton;
    }

    public final TextView getTvNoData() {
        return titleText;
    }

    /**
     * The history list is the itemList RecyclerView passed to the constructor.
     */
    public final RecyclerView getRvHistory() {
        return itemList;
    }
}
