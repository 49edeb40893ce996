package viewbindings;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_settings, built by SettingsActivity from the views it looks up: the
 * market (game), starline and jackpot switches stored by the app and the switch that mirrors the
 * system notification setting. The trailing int is the layout variant the screen passes (2).
 */
public final class PersonalDetailsBinding implements ViewBinding {
    @NonNull public final RelativeLayout root;
    @NonNull public final ImageView backButton;
    @NonNull public final LinearLayout llToolbar;
    @NonNull public final RelativeLayout toolbar;
    @NonNull public final Switch marketNotiSwitch;
    @NonNull public final Switch jackNotiSwitch;
    @NonNull public final Switch systemNotiSwitch;
    @NonNull public final Switch starNotiSwitch;
    @NonNull public final TextView tvTitle;

    public PersonalDetailsBinding(@NonNull RelativeLayout root, @NonNull ImageView ivBack,
            @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlToolbar,
            @NonNull Switch switchGameNotification, @NonNull Switch switchJackpotNotification,
            @NonNull Switch switchMainNotification, @NonNull Switch switchStarlineNotification,
            @NonNull TextView tvTitle, int variant) {
        this.root = root;
        this.backButton = ivBack;
        this.llToolbar = llToolbar;
        this.toolbar = rlToolbar;
        this.marketNotiSwitch = switchGameNotification;
        this.jackNotiSwitch = switchJackpotNotification;
        this.systemNotiSwitch = switchMainNotification;
        this.starNotiSwitch = switchStarlineNotification;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
