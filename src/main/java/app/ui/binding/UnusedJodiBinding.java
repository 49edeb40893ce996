package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_jodi_digit.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class UnusedJodiBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ImageView iconImage;
    public final TextView balanceText;
    public final TextView timerText;
    public final LinearLayout statusText;
    public final TextView titleText;
    public final EditText bidCard;
    public final EditText amountInput;
    public final AppCompatButton submitButton;
    public final TextView separator;
    public final TextView marketText;
    public final AppCompatTextView rateText;
    public final TextView totalText;
    public final RecyclerView listRecycler;
    public final BottomBarBinding bottombar;
    public final BottomBarBinding bottomBar;
    public final BottomBarBinding bidSubmit;
    public final BottomBarBinding bidConfirmation;
    public final BottomBarBinding bidsHeader;
    public final BottomBarBinding includedLayout;
    public final BottomBarBinding bottomLayout;

    private UnusedJodiBinding(View view) {
        this.rootView = (ConstraintLayout) view;
        this.iconImage = view.findViewById(R.id.icon_image);
        this.balanceText = view.findViewById(R.id.balance_text);
        this.timerText = view.findViewById(R.id.timer_text);
        this.statusText = view.findViewById(R.id.status_text);
        this.titleText = view.findViewById(R.id.title_text);
        this.bidCard = view.findViewById(R.id.bid_card);
        this.amountInput = view.findViewById(R.id.amount_input);
        this.submitButton = view.findViewById(R.id.submit_button);
        this.separator = view.findViewById(R.id.separator);
        this.marketText = view.findViewById(R.id.market_text);
        this.rateText = view.findViewById(R.id.rate_text);
        this.totalText = view.findViewById(R.id.total_text);
        this.listRecycler = view.findViewById(R.id.list_recycler);
        this.bottombar = BottomBarBinding.bind(view.findViewById(R.id.bottombar));
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.bidsHeader = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UnusedJodiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnusedJodiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_jodi_digit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static UnusedJodiBinding bind(View view) {
        return new UnusedJodiBinding(view);
    }
}
