/*
 * Holds the views of a wallet form layout as final fields set once in the constructor: a nested
 * toolbar binding, three check boxes, four edit texts, a card, a list, a button and several text
 * views. Only getRoot adds behaviour, and it returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class WalletFormBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * A binding object, not a view, so the toolbar's own views are reached through it.
     */
    public final BidSubmitBinding toolbar;

    public final CheckBox rememberCheckBox;
    public final CheckBox agreeCheckBox;
    public final CheckBox showPasswordCheckBox;

    public final TextView balanceText;
    public final TextView footerText;
    public final ImageView logoImage;

    public final RecyclerView itemList;

    public final AppCompatTextView subtitleText;

    public final TextView statusText;
    public final TextView errorText;
    public final TextView titleText;

    public final AppCompatButton submitButton;

    public final EditText passwordInput;
    public final EditText emailInput;
    public final EditText nameInput;
    public final EditText phoneInput;

    public final CardView cardContainer;

    /**
     * The parameter order differs from the field order, and the four EditText and four TextView
     * parameters share types, so a swapped argument compiles and only shows up as the wrong view
     * on screen.
     */
    public WalletFormBinding(
            androidx.constraintlayout.widget.ConstraintLayout root,
            BidSubmitBinding toolbar,
            CheckBox rememberCheckBox,
            CheckBox agreeCheckBox,
            CheckBox showPasswordCheckBox,
            EditText emailInput,
            CardView cardContainer,
            EditText nameInput,
            EditText phoneInput,
            EditText passwordInput,
            ImageView logoImage,
            RecyclerView itemList,
            TextView titleText,
            AppCompatButton submitButton,
            AppCompatTextView subtitleText,
            TextView errorText,
            TextView balanceText,
            TextView statusText,
            TextView footerText
    ) {
        // Each field takes the argument of the same name.
        this.root = root;
        this.toolbar = toolbar;
        this.rememberCheckBox = rememberCheckBox;
        this.agreeCheckBox = agreeCheckBox;
        this.showPasswordCheckBox = showPasswordCheckBox;
        this.emailInput = emailInput;
        this.cardContainer = cardContainer;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.logoImage = logoImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.submitButton = submitButton;
        this.subtitleText = subtitleText;
        this.errorText = errorText;
        this.balanceText = balanceText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    public final ConstraintLayout getRoot() {
        return root;
    }
}
