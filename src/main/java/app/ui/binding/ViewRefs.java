/*
 * Holds plain references to a screen's views, with no binding logic. There are two constructors
 * that take different view types in different parameter orders but fill the same 24 fields. The
 * fields are typed broadly (View, ViewGroup, TextView, Object) so that either constructor's
 * arguments fit. The getters expose fields under other names, and several getters return the same
 * field, so callers that use different names may be working with one view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;

public final class ViewRefs {

    public final RelativeLayout headerLayout;
    public final AppCompatButton withdrawButton;
    public final TextView titleText;
    public final View listContainer;
    public final View selectedItem;
    public final EditText selectionEmpty;
    public final ImageView selectedItemOpen;
    /**
     * Typed Object because the first constructor passes a BottomBarBinding and the second a
     * LinearLayout; callers must cast to use it.
     */
    public final Object contentView;
    public final ViewGroup pageContainer;
    /**
     * The first constructor passes a CardView and the second a LinearLayout.
     */
    public final ViewGroup listContent;
    public final View footerView;
    public final RecyclerView marketListRv;
    public final TextView remainingTimeText;
    public final TextView walletAmountText;
    public final AppCompatTextView noGamesText;
    public final TextView prizeShareText;
    public final TextView playText;
    public final TextView depositText;
    public final TextView totalDepositText;
    public final TextView descriptionView;
    public final TextView timerView;
    public final TextView selectedItemClose;
    public final ConstraintLayout rootLayout;
    public final View spacerView;

    /**
     * The parameter order differs from the field order. footerView, descriptionView and timerView
     * arrive as CheckBoxes, and selectedItemClose arrives as an AutoCompleteTextView. Because many
     * parameters share a type, swapping two arguments still compiles.
     */
    public ViewRefs(
        ConstraintLayout rootLayout,
        BottomBarBinding contentView,
        CardView pageContainer,
        CheckBox footerView,
        CheckBox descriptionView,
        CheckBox timerView,
        ConstraintLayout listContainer,
        EditText selectionEmpty,
        CardView listContent,
        AutoCompleteTextView selectedItemClose,
        ImageView selectedItemOpen,
        ConstraintLayout selectedItem,
        RecyclerView marketListRv,
        RelativeLayout headerLayout,
        TextView titleText,
        TextView remainingTimeText,
        TextView walletAmountText,
        RelativeLayout spacerView,
        AppCompatButton withdrawButton,
        AppCompatTextView noGamesText,
        TextView prizeShareText,
        TextView playText,
        TextView depositText,
        TextView totalDepositText
    ) {
        this.rootLayout = rootLayout;
        this.contentView = contentView;
        this.pageContainer = pageContainer;
        this.footerView = footerView;
        this.descriptionView = descriptionView;
        this.timerView = timerView;
        this.listContainer = listContainer;
        this.selectionEmpty = selectionEmpty;
        this.listContent = listContent;
        this.selectedItemClose = selectedItemClose;
        this.selectedItemOpen = selectedItemOpen;
        this.selectedItem = selectedItem;
        this.marketListRv = marketListRv;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.remainingTimeText = remainingTimeText;
        this.walletAmountText = walletAmountText;
        this.spacerView = spacerView;
        this.withdrawButton = withdrawButton;
        this.noGamesText = noGamesText;
        this.prizeShareText = prizeShareText;
        this.playText = playText;
        this.depositText = depositText;
        this.totalDepositText = totalDepositText;
    }

    /**
     * Returns rootLayout; getRoot below returns headerLayout instead.
     */
    public final ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Parameters follow the field declaration order. listContainer and selectedItem are
     * MaterialDividers here, and spacerView is a TextView.
     */
    public ViewRefs(
        RelativeLayout headerLayout,
        AppCompatButton withdrawButton,
        TextView titleText,
        MaterialDivider listContainer,
        MaterialDivider selectedItem,
        EditText selectionEmpty,
        ImageView selectedItemOpen,
        LinearLayout contentView,
        LinearLayout pageContainer,
        LinearLayout listContent,
        LinearLayout footerView,
        RecyclerView marketListRv,
        TextView remainingTimeText,
        TextView walletAmountText,
        AppCompatTextView noGamesText,
        TextView prizeShareText,
        TextView playText,
        TextView depositText,
        TextView totalDepositText,
        TextView descriptionView,
        TextView timerView,
        TextView selectedItemClose,
        ConstraintLayout rootLayout,
        TextView spacerView
    ) {
        this.headerLayout = headerLayout;
        this.withdrawButton = withdrawButton;
        this.titleText = titleText;
        this.listContainer = listContainer;
        this.selectedItem = selectedItem;
        this.selectionEmpty = selectionEmpty;
        this.selectedItemOpen = selectedItemOpen;
        this.contentView = contentView;
        this.pageContainer = pageContainer;
        this.listContent = listContent;
        this.footerView = footerView;
        this.marketListRv = marketListRv;
        this.remainingTimeText = remainingTimeText;
        this.walletAmountText = walletAmountText;
        this.noGamesText = noGamesText;
        this.prizeShareText = prizeShareText;
        this.playText = playText;
        this.depositText = depositText;
        this.totalDepositText = totalDepositText;
        this.descriptionView = descriptionView;
        this.timerView = timerView;
        this.selectedItemClose = selectedItemClose;
        this.rootLayout = rootLayout;
        this.spacerView = spacerView;
    }

    /*
     * The withdraw screen, its listeners and its result handler read the second variant under
     * the layout's names.
     */
    public final RelativeLayout getRoot() {
        // Returns headerLayout, not rootLayout. Both constructors set that field.
        return headerLayout;
    }

    public final AppCompatButton getSubmitButton() {
        return withdrawButton;
    }

    /**
     * This and the next three getters all return selectionEmpty, so text written through any of
     * them is read back through the others.
     */
    public final EditText getInputField() {
        return selectionEmpty;
    }

    public final EditText getEtAmout() {
        return selectionEmpty;
    }

    public final EditText getEtAmount() {
        return selectionEmpty;
    }

    public final EditText getAmountInput() {
        return selectionEmpty;
    }

    /**
     * Shares descriptionView with getAmountErrorText, so setting an error replaces the info text.
     */
    public final TextView getInfoText() {
        return descriptionView;
    }

    public final TextView getAmountErrorText() {
        return descriptionView;
    }

    /**
     * Typed ViewGroup because pageContainer is a CardView in one constructor and a LinearLayout in
     * the other.
     */
    public final ViewGroup getLlBankDetails() {
        return pageContainer;
    }

    /**
     * Typed View because spacerView is a RelativeLayout in the first constructor and a TextView in
     * the second.
     */
    public final View getTvSelectedBank() {
        return spacerView;
    }

    /**
     * Returns the totalDepositText field.
     */
    public final TextView getTvAccountHolder() {
        return totalDepositText;
    }

    /**
     * Returns the walletAmountText field.
     */
    public final TextView getTvAccountNumber() {
        return walletAmountText;
    }

    /**
     * Returns the prizeShareText field.
     */
    public final TextView getTvBankName() {
        return prizeShareText;
    }

    /**
     * Returns the noGamesText field, an AppCompatTextView, widened to TextView.
     */
    public final TextView getTvBalance() {
        return noGamesText;
    }

    /**
     * Returns listContent, a CardView or a LinearLayout depending on the constructor.
     */
    public final ViewGroup getMainLayout() {
        return listContent;
    }

    /**
     * Returns the remainingTimeText field.
     */
    public final TextView getSubtitleText() {
        return remainingTimeText;
    }

    /**
     * Returns the timerView field; under the first constructor that is a CheckBox.
     */
    public final TextView getRequestedAmountText() {
        return timerView;
    }

    /**
     * Returns the playText field.
     */
    public final TextView getChargeText() {
        return playText;
    }

    /**
     * Returns selectedItemClose; under the first constructor that is an AutoCompleteTextView.
     */
    public final TextView getPayableAmountText() {
        return selectedItemClose;
    }
}
