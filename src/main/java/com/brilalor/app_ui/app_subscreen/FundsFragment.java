/*
 * Fragment showing a funds menu of six cards: tvAddFund, tvWithdrawFunds, tvAddBank,
 * tvBankDetails, tvWithdrawHistory and tvDepositHistory. onCreateView inflates the layout,
 * resolves every required view and builds a PersonalDetailsBinding from them. onViewCreated then
 * gives each card a FundsClickListener tagged with its own index. getBinding throws until
 * onCreateView has set the binding, so onViewCreated depends on running after it.
 */
package com.brilalor.app_ui.app_subscreen;

import views.ViewUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import c3.PersonalDetailsBinding;

import com.brilalor.R;

import app.ui.game.BaseFragment;
import app.ui.game.FundsClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class FundsFragment extends BaseFragment {

    public static final int INITIAL_VALUE;

    /**
     * Set only in onCreateView; reading it through getBinding before then throws.
     */
    public PersonalDetailsBinding binding;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the tree is handed back as the return value instead of being
        // added to viewGroup here.
        View inflate = layoutInflater.inflate(R.layout.fragment_funds, viewGroup, false);
        // i always holds the id currently being looked up, so when a lookup returns null, the
        // exception below names that first missing view.
        int i = R.id.glEnd;
        Guideline guideline = (Guideline) ViewUtils.findChildViewById(inflate, R.id.glEnd);
        if (guideline != null) {
            i = R.id.glStart;
            Guideline guideline2 = (Guideline) ViewUtils.findChildViewById(inflate, R.id.glStart);
            if (guideline2 != null) {
                i = R.id.tvAddBank;
                CardView cardView = (CardView) ViewUtils.findChildViewById(inflate, R.id.tvAddBank);
                if (cardView != null) {
                    i = R.id.tvAddFund;
                    CardView cardView2 = (CardView) ViewUtils.findChildViewById(inflate, R.id.tvAddFund);
                    if (cardView2 != null) {
                        i = R.id.tvBankDetails;
                        CardView cardView3 = (CardView) ViewUtils.findChildViewById(inflate, R.id.tvBankDetails);
                        if (cardView3 != null) {
                            i = R.id.tvDepositHistory;
                            CardView cardView4 = (CardView) ViewUtils.findChildViewById(inflate, R.id.tvDepositHistory);
                            if (cardView4 != null) {
                                i = R.id.tvWithdrawFunds;
                                CardView cardView5 = (CardView) ViewUtils.findChildViewById(inflate, R.id.tvWithdrawFunds);
                                if (cardView5 != null) {
                                    i = R.id.tvWithdrawHistory;
                                    CardView cardView6 = (CardView) ViewUtils.findChildViewById(inflate, R.id.tvWithdrawHistory);
                                    if (cardView6 != null) {
                                        // Takes the root cast to ConstraintLayout, then the eight
                                        // found views in the order they were looked up.
                                        this.binding = new PersonalDetailsBinding((ConstraintLayout)inflate,
                                                guideline, guideline2, cardView, cardView2, cardView3, cardView4, cardView5, cardView6,
                                                3);
                                        // getBinding cannot throw here because binding was
                                        // assigned on the line above.
                                        ConstraintLayout root = (ConstraintLayout) this.getBinding().root;
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns the id held in i into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Overrides BaseFragment's one-argument onViewCreated. It reads through getBinding, so it
     * throws if onCreateView has not set binding first.
     */
    @Override
    public final void onViewCreated(View view) {
        // Each card gets a new FundsClickListener built from this fragment and an index unique to
        // that card: tvAddFund 0, tvWithdrawFunds 1, tvAddBank 2, tvBankDetails 3,
        // tvWithdrawHistory 4, tvDepositHistory 5.
        Intrinsics.checkNotNullParameter(view, "view");
        ((CardView) this.getBinding().tvAddFund).setOnClickListener(new FundsClickListener(this, 0));
        ((CardView) this.getBinding().tvWithdrawFunds).setOnClickListener(new FundsClickListener(this, 1));
        ((CardView) this.getBinding().tvAddBank).setOnClickListener(new FundsClickListener(this, 2));
        ((CardView) this.getBinding().tvBankDetails).setOnClickListener(new FundsClickListener(this, 3));
        ((CardView) this.getBinding().tvWithdrawHistory).setOnClickListener(new FundsClickListener(this, 4));
        ((CardView) this.getBinding().tvDepositHistory).setOnClickListener(new FundsClickListener(this, 5));
    }

    /**
     * Left empty because this screen observes no data.
     */
    @Override
    public final void setupObservers() {
    }

    /**
     * Returns the binding set by onCreateView; while it is still null, Kotlin's
     * throwUninitializedPropertyAccessException throws and names "binding".
     */
    public final PersonalDetailsBinding getBinding() {
        PersonalDetailsBinding personalDetailsBinding = this.binding;
        if (personalDetailsBinding != null) {
            return personalDetailsBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        // Never reached, since the call above always throws; it only ends the method for the
        // compiler.
        throw null;
    }
}
