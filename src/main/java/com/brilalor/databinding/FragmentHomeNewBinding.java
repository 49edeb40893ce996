/*
 * Holds home-fragment views that the caller has already looked up, so it does no lookup of its own
 * and only stores what it is given. It exposes two of them under a second name.
 */
package com.brilalor.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of fragment_home_new (HomeFragment builds it from the views it looked up). The market
 * list and the refresh layout are also read as recyclerview and swipeRefresh.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final Guideline glEnd;
    @NonNull public final Guideline glStart;
    @NonNull public final RecyclerView marketRv;
    @NonNull public final RecyclerView recyclerview;
    @NonNull public final SwipeRefreshLayout refresh;
    @NonNull public final SwipeRefreshLayout swipeRefresh;
    @NonNull public final TextView tvJackpot;
    @NonNull public final TextView tvStarline;

    /**
     * Each argument is stored as passed, and recyclerview and swipeRefresh are copied from
     * marketRv and refresh. Each of those pairs therefore names one object, and a change to the
     * list or the refresh state shows under both names.
     */
    public FragmentHomeNewBinding(@NonNull ConstraintLayout root, @NonNull Guideline glEnd, @NonNull Guideline glStart,
            @NonNull RecyclerView marketRv, @NonNull SwipeRefreshLayout refresh, @NonNull TextView tvJackpot,
            @NonNull TextView tvStarline) {
        this.root = root;
        this.glEnd = glEnd;
        this.glStart = glStart;
        this.marketRv = marketRv;
        this.recyclerview = marketRv;
        this.refresh = refresh;
        this.swipeRefresh = refresh;
        this.tvJackpot = tvJackpot;
        this.tvStarline = tvStarline;
    }

    /**
     * Returns the same root that was passed in; the binding never attaches it to a parent or
     * removes it.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
