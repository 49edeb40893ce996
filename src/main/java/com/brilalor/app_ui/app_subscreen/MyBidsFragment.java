/*
 * Fragment showing a bid history menu: six text entries for game, starline and jackpot history and
 * for their result histories, laid out in three cards. onCreateView inflates the layout and checks
 * that every required view exists. It copies the views into a ShapeAppearanceBuilder held as the
 * binding and attaches a BidsClickListener with a distinct index to each text entry before
 * returning the root. onViewCreated only passes the view to ViewUtils.setupView, and
 * setupObservers is empty. Unlike FundsFragment, the click listeners are wired inside
 * onCreateView.
 */
package com.brilalor.app_ui.app_subscreen;

import views.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brilalor.R;

import app.ui.game.BaseFragment;
import app.ui.game.BidsClickListener;

import app.ui.binding.ShapeAppearanceBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class MyBidsFragment extends BaseFragment {

    public static final int INITIAL_VALUE;

    /**
     * Assigned in onCreateView before any listener is attached; getBinding throws while it is
     * still null.
     */
    public ShapeAppearanceBuilder binding;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the inflated tree is returned to the caller rather than added
        // to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_my_bids, viewGroup, false);
        // i tracks the id being searched, in the order cl1, cl2, cl3, glEnd, glStart,
        // tvGameHistory, tvGameResultHistory, tvJackpotHistory, tvJackpotResultHistory,
        // tvStarlineHistory, tvStarlineResultHistory. The first null result stops the chain, and i
        // then names that view in the exception. For example, if tvJackpotHistory is absent, the
        // three cards, both guidelines, tvGameHistory and tvGameResultHistory are found, and i
        // holds R.id.tvJackpotHistory when the throw runs.
        int i = R.id.cl1;
        CardView cardView = (CardView) ViewUtils.findChildViewById(inflate, R.id.cl1);
        if (cardView != null) {
            i = R.id.cl2;
            CardView cardView2 = (CardView) ViewUtils.findChildViewById(inflate, R.id.cl2);
            if (cardView2 != null) {
                i = R.id.cl3;
                CardView cardView3 = (CardView) ViewUtils.findChildViewById(inflate, R.id.cl3);
                if (cardView3 != null) {
                    i = R.id.glEnd;
                    Guideline guideline = (Guideline) ViewUtils.findChildViewById(inflate, R.id.glEnd);
                    if (guideline != null) {
                        i = R.id.glStart;
                        Guideline guideline2 = (Guideline) ViewUtils.findChildViewById(inflate, R.id.glStart);
                        if (guideline2 != null) {
                            i = R.id.tvGameHistory;
                            TextView textView = (TextView) ViewUtils.findChildViewById(inflate, R.id.tvGameHistory);
                            if (textView != null) {
                                i = R.id.tvGameResultHistory;
                                TextView textView2 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tvGameResultHistory);
                                if (textView2 != null) {
                                    i = R.id.tvJackpotHistory;
                                    TextView textView3 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tvJackpotHistory);
                                    if (textView3 != null) {
                                        i = R.id.tvJackpotResultHistory;
                                        TextView textView4 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tvJackpotResultHistory);
                                        if (textView4 != null) {
                                            i = R.id.tvStarlineHistory;
                                            TextView textView5 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tvStarlineHistory);
                                            if (textView5 != null) {
                                                i = R.id.tvStarlineResultHistory;
                                                TextView textView6 = (TextView) ViewUtils.findChildViewById(inflate, R.id.tvStarlineResultHistory);
                                                if (textView6 != null) {
                                                    // No constructor takes the views here; each field of
                                                    // a fresh ShapeAppearanceBuilder is set from a found
                                                    // view, with the root cast to ConstraintLayout.
                                                    ShapeAppearanceBuilder shapeAppearanceBuilder = new ShapeAppearanceBuilder();
                                                    shapeAppearanceBuilder.root = (ConstraintLayout) inflate;
                                                    shapeAppearanceBuilder.cl1 = cardView;
                                                    shapeAppearanceBuilder.cl2 = cardView2;
                                                    shapeAppearanceBuilder.cl3 = cardView3;
                                                    shapeAppearanceBuilder.glEnd = guideline;
                                                    shapeAppearanceBuilder.glStart = guideline2;
                                                    shapeAppearanceBuilder.tvGameHistory = textView;
                                                    shapeAppearanceBuilder.tvGameResultHistory = textView2;
                                                    shapeAppearanceBuilder.tvJackpotHistory = textView3;
                                                    shapeAppearanceBuilder.tvJackpotResultHistory = textView4;
                                                    shapeAppearanceBuilder.tvStarlineHistory = textView5;
                                                    shapeAppearanceBuilder.tvStarlineResultHistory = textView6;
                                                    // Assigned before the listeners are attached,
                                                    // because each listener line reads its view through
                                                    // getBinding. The index per view is tvGameHistory 0,
                                                    // tvStarlineHistory 1, tvJackpotHistory 2,
                                                    // tvGameResultHistory 3, tvStarlineResultHistory 4,
                                                    // tvJackpotResultHistory 5, an order that differs
                                                    // from the lookup order above.
                                                    this.binding = shapeAppearanceBuilder;
                                                    ((TextView) this.getBinding().tvGameHistory).setOnClickListener(new BidsClickListener(this, 0));
                                                    ((TextView) this.getBinding().tvStarlineHistory).setOnClickListener(new BidsClickListener(this, 1));
                                                    ((TextView) this.getBinding().tvJackpotHistory).setOnClickListener(new BidsClickListener(this, 2));
                                                    ((TextView) this.getBinding().tvGameResultHistory).setOnClickListener(new BidsClickListener(this, 3));
                                                    ((TextView) this.getBinding().tvStarlineResultHistory).setOnClickListener(new BidsClickListener(this, 4));
                                                    ((TextView) this.getBinding().tvJackpotResultHistory).setOnClickListener(new BidsClickListener(this, 5));
                                                    // Returns the same inflated root; the cards and
                                                    // guidelines are stored in the binding but get no
                                                    // listeners.
                                                    return (ConstraintLayout) this.getBinding().root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns i into the resource name of
        // the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Only hands the view to ViewUtils.setupView. It never reads binding, so unlike FundsFragment
     * it cannot throw for an unset binding.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewUtils.setupView(view);
    }

    /**
     * Left empty because no data is observed here.
     */
    @Override
    public final void setupObservers() {
    }

    /**
     * Returns the binding built in onCreateView, or throws Kotlin's
     * UninitializedPropertyAccessException naming "binding" while it is still null.
     */
    public final ShapeAppearanceBuilder getBinding() {
        ShapeAppearanceBuilder shapeAppearanceBuilder = this.binding;
        if (shapeAppearanceBuilder != null) {
            return shapeAppearanceBuilder;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Unreachable because the call above always throws; it only ends the method for the
        // compiler.
        throw null;
    }
}
