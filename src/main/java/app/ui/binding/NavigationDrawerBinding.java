/*
 * Holds references to the views of the navigation drawer: the root drawer, header texts and
 * images, menu cards and rows, and the night mode switch. It has no inflate or bind method. A
 * caller must find each view itself and pass them all by position to the constructor, which only
 * stores them.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;

public final class NavigationDrawerBinding {
    /**
     * The root handed in by the caller; the class offers no getter for it.
     */
    @NonNull
    public final DrawerLayout rootView;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * A separate parameter from rootView, so whether it is the same DrawerLayout depends on what
     * the caller passes.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final AppCompatImageView darkIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final AppCompatImageView languageIcon;
    @NonNull
    public final AppCompatImageView menuIcon;
    @NonNull
    public final AppCompatImageView notificationIcon;
    /**
     * This class attaches no listeners to the cards, rows or switch; it only exposes them.
     */
    @NonNull
    public final CardView bidsCard;
    @NonNull
    public final CardView homeCard;
    @NonNull
    public final CardView playCard;
    @NonNull
    public final CardView resultsCard;
    @NonNull
    public final CardView rulesCard;
    @NonNull
    public final CardView supportCard;
    @NonNull
    public final CardView walletCard;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final RelativeLayout bidsRow;
    @NonNull
    public final RelativeLayout homeRow;
    @NonNull
    public final RelativeLayout resultsRow;
    @NonNull
    public final RelativeLayout supportRow;
    @NonNull
    public final RelativeLayout walletRow;
    /**
     * The framework android.widget.Switch rather than an AppCompat or Material switch, so code
     * that reads or sets its state works with that class's API.
     */
    @NonNull
    public final Switch nightModeSwitch;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final AppCompatImageView walletIcon;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final AppCompatTextView emailText;
    @NonNull
    public final TextView logoutText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final AppCompatTextView greetingText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatImageView logoutIcon;

    public NavigationDrawerBinding(@NonNull DrawerLayout rootView, @NonNull AppCompatImageView closeIcon,
            @NonNull ConstraintLayout contentLayout, @NonNull DrawerLayout drawerLayout,
            @NonNull AppCompatImageView darkIcon, @NonNull ImageView infoIcon,
            @NonNull AppCompatImageView languageIcon, @NonNull AppCompatImageView menuIcon,
            @NonNull AppCompatImageView notificationIcon, @NonNull CardView bidsCard,
            @NonNull CardView homeCard, @NonNull CardView playCard, @NonNull CardView resultsCard,
            @NonNull CardView rulesCard, @NonNull CardView supportCard, @NonNull CardView walletCard,
            @NonNull TextView balanceText, @NonNull AppCompatImageView shareIcon,
            @NonNull RelativeLayout bidsRow, @NonNull RelativeLayout homeRow,
            @NonNull RelativeLayout resultsRow, @NonNull RelativeLayout supportRow,
            @NonNull RelativeLayout walletRow, @NonNull Switch nightModeSwitch,
            @NonNull ImageView logoImage, @NonNull ImageView profileImage,
            @NonNull AppCompatImageView walletIcon, @NonNull ImageView shareButton,
            @NonNull AppCompatTextView emailText, @NonNull TextView logoutText,
            @NonNull TextView mobileText, @NonNull AppCompatTextView greetingText,
            @NonNull TextView versionText, @NonNull AppCompatTextView nameText,
            @NonNull AppCompatImageView logoutIcon) {
        // Each field is final and assigned exactly once here, so the references cannot be replaced
        // after construction.
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.drawerLayout = drawerLayout;
        this.darkIcon = darkIcon;
        this.infoIcon = infoIcon;
        this.languageIcon = languageIcon;
        this.menuIcon = menuIcon;
        this.notificationIcon = notificationIcon;
        this.bidsCard = bidsCard;
        this.homeCard = homeCard;
        this.playCard = playCard;
        this.resultsCard = resultsCard;
        this.rulesCard = rulesCard;
        this.supportCard = supportCard;
        this.walletCard = walletCard;
        this.balanceText = balanceText;
        this.shareIcon = shareIcon;
        this.bidsRow = bidsRow;
        this.homeRow = homeRow;
        this.resultsRow = resultsRow;
        this.supportRow = supportRow;
        this.walletRow = walletRow;
        this.nightModeSwitch = nightModeSwitch;
        this.logoImage = logoImage;
        this.profileImage = profileImage;
        this.walletIcon = walletIcon;
        this.shareButton = shareButton;
        this.emailText = emailText;
        this.logoutText = logoutText;
        this.mobileText = mobileText;
        this.greetingText = greetingText;
        this.versionText = versionText;
        this.nameText = nameText;
        this.logoutIcon = logoutIcon;
    }
}
