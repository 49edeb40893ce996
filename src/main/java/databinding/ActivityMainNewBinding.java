/*
 * Binds the main screen, whose root is a DrawerLayout, and looks up each view by id once in the
 * private constructor. The only factory inflates without a parent and casts the result to
 * DrawerLayout, so the layout root must be that type. Several fields are second names for a view
 * already found, so handlers can use either name and still reach the same object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.brilalor.R;

/**
 * View binding of activity_main_new: the main screen (top bar, news, contacts, nav host, bottom tabs)
 * inside a DrawerLayout whose start drawer holds the menu. Some views are read under a second name
 * by the handlers (drawerLayout, tvCallNumber, tvWalletBalance, tvNews, firstNumber*, secondNumber*).
 */
public final class ActivityMainNewBinding implements ViewBinding {
    @NonNull public final DrawerLayout root;
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final SwitchCompat themeSwitch;
    /**
     * Several fields are declared on one line; each is still final and is assigned exactly once in
     * the constructor.
     */
    @NonNull public final RelativeLayout tabHome, tabBid, tabFund, tabPassbook;
    @NonNull public final ImageView home, bid, wallet, passbook;
    @NonNull public final View torchHome, torchBid, torchFund, torchPassbook;
    @NonNull public final TextView news, tvNews;
    /**
     * Three names for the one wallet amount view, so a balance set through tvBalance is what
     * tvWalletBalance reads.
     */
    @NonNull public final TextView tvAmount, tvWalletBalance, tvBalance;
    @NonNull public final TextView tvPhone;
    @NonNull public final TextView tvWhatsappNumber, firstNumberText;
    @NonNull public final TextView tvPhoneNumber, tvCallNumber, secondNumberText;
    /**
     * firstNumberView and secondNumberView come from the ids whatsappView and phoneView, not from
     * ids that match their names.
     */
    @NonNull public final LinearLayout contactLayout, firstNumberView, secondNumberView;
    @NonNull public final ImageView ivGLogo, ivClose;
    @NonNull public final RelativeLayout rlNotification;
    @NonNull public final TextView tvCount;
    @NonNull public final LinearLayout llCharts, llGameRate, llGeneratePin, llLogout, llSettings, llShare, llUserIdea;

    /**
     * findViewById searches the whole drawer, including the menu inside the start drawer, and
     * returns null for any id the layout lacks. Each alias is copied from a field assigned just
     * above it, because a final field cannot be read before it is set.
     */
    private ActivityMainNewBinding(@NonNull DrawerLayout root) {
        this.root = root;
        this.drawerLayout = root;
        this.themeSwitch = root.findViewById(R.id.themeSwitch);
        this.tabHome = root.findViewById(R.id.tabHome);
        this.tabBid = root.findViewById(R.id.tabBid);
        this.tabFund = root.findViewById(R.id.tabFund);
        this.tabPassbook = root.findViewById(R.id.tabPassbook);
        this.home = root.findViewById(R.id.home);
        this.bid = root.findViewById(R.id.bid);
        this.wallet = root.findViewById(R.id.wallet);
        this.passbook = root.findViewById(R.id.passbook);
        this.torchHome = root.findViewById(R.id.torchHome);
        this.torchBid = root.findViewById(R.id.torchBid);
        this.torchFund = root.findViewById(R.id.torchFund);
        this.torchPassbook = root.findViewById(R.id.torchPassbook);
        this.news = root.findViewById(R.id.news);
        // tvNews is a second reference to news, not a second view.
        this.tvNews = this.news;
        this.tvAmount = root.findViewById(R.id.tvAmount);
        this.tvWalletBalance = this.tvAmount;
        this.tvBalance = this.tvAmount;
        this.tvPhone = root.findViewById(R.id.tvPhone);
        this.tvWhatsappNumber = root.findViewById(R.id.tvWhatsappNumber);
        // The number texts work in pairs: firstNumberText is the WhatsApp number view, and
        // tvCallNumber and secondNumberText are the phone-number view.
        this.firstNumberText = this.tvWhatsappNumber;
        this.tvPhoneNumber = root.findViewById(R.id.tvPhoneNumber);
        this.tvCallNumber = this.tvPhoneNumber;
        this.secondNumberText = this.tvPhoneNumber;
        this.contactLayout = root.findViewById(R.id.contactLayout);
        this.firstNumberView = root.findViewById(R.id.whatsappView);
        this.secondNumberView = root.findViewById(R.id.phoneView);
        this.ivGLogo = root.findViewById(R.id.ivGLogo);
        this.ivClose = root.findViewById(R.id.ivClose);
        this.rlNotification = root.findViewById(R.id.rlNotification);
        this.tvCount = root.findViewById(R.id.tvCount);
        this.llCharts = root.findViewById(R.id.llCharts);
        this.llGameRate = root.findViewById(R.id.llGameRate);
        this.llGeneratePin = root.findViewById(R.id.llGeneratePin);
        this.llLogout = root.findViewById(R.id.llLogout);
        this.llSettings = root.findViewById(R.id.llSettings);
        this.llShare = root.findViewById(R.id.llShare);
        this.llUserIdea = root.findViewById(R.id.llUserIdea);
    }

    @NonNull
    @Override
    public DrawerLayout getRoot() {
        return root;
    }

    /**
     * Inflates with a null parent, so the root gets no container layout params; the caller then
     * sets it as content. A root that is not a DrawerLayout fails the cast here.
     */
    @NonNull
    public static ActivityMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMainNewBinding((DrawerLayout) inflater.inflate(R.layout.activity_main_new, null, false));
    }
}
