/*
 * Holds the views of the bid entry form inflated from activity_jodi_digit. bind looks up each view
 * by id, builds the holder through the constructor with the trailing int, then copies several
 * views into public alias fields that other screens read. The second constructor accepts
 * autocomplete text views and leaves those aliases unset. inflate inflates the layout and hands
 * the result to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.R;

public final class BidFormBinding {
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final TextView balanceText;
    /**
     * Filled by bind from the bid_card id and exposed again as etDigit.
     */
    @NonNull
    public final EditText bidCard;
    /**
     * An included bottom bar built by BottomBarBinding.bind from the bottombar view; bind also
     * publishes it as bidsHeader, bidSubmit and bidConfirmation.
     */
    @NonNull
    public final BottomBarBinding contentBinding;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final TextView marketText;
    @NonNull
    public final AppCompatTextView rateText;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView separator;
    /**
     * Typed as View because one constructor supplies a LinearLayout and the other an
     * AutoCompleteTextView.
     */
    @NonNull
    public final View statusText;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;

    /**
     * The trailing int only tells this signature apart from the other constructor and is never
     * read.
     */
    public BidFormBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBarBinding contentBinding,
            @NonNull EditText amountInput, @NonNull TextView titleText, @NonNull EditText bidCard,
            @NonNull ImageView iconImage, @NonNull LinearLayout statusText, @NonNull RecyclerView listRecycler,
            @NonNull TextView balanceText, @NonNull TextView timerText,
            @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView rateText,
            @NonNull TextView marketText, @NonNull TextView separator, @NonNull TextView totalText,
            int unused) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.amountInput = amountInput;
        this.titleText = titleText;
        this.bidCard = bidCard;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.listRecycler = listRecycler;
        this.balanceText = balanceText;
        this.timerText = timerText;
        this.submitButton = submitButton;
        this.rateText = rateText;
        this.marketText = marketText;
        this.separator = separator;
        this.totalText = totalText;
    }

    /**
     * Returns the same ConstraintLayout as getRoot.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    /**
     * Builds the holder from views already found, with autocomplete inputs for totalText and
     * statusText; the alias fields declared below stay null on this path, since only bind assigns
     * them.
     */
    public BidFormBinding(@NonNull ConstraintLayout rootView, @NonNull BottomBarBinding contentBinding,
            @NonNull EditText bidCard, @NonNull AutoCompleteTextView totalText,
            @NonNull EditText amountInput, @NonNull AutoCompleteTextView statusText,
            @NonNull ImageView iconImage, @NonNull RecyclerView listRecycler,
            @NonNull TextView titleText, @NonNull TextView balanceText,
            @NonNull AppCompatButton submitButton, @NonNull AppCompatTextView rateText,
            @NonNull TextView timerText, @NonNull TextView marketText, @NonNull TextView separator) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.bidCard = bidCard;
        this.totalText = totalText;
        this.amountInput = amountInput;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.listRecycler = listRecycler;
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.submitButton = submitButton;
        this.rateText = rateText;
        this.timerText = timerText;
        this.marketText = marketText;
        this.separator = separator;
    }

    // The Jodi Digit and Group Jodi screens and their listeners know some views under other names.
    public EditText etDigit;
    /**
     * Not final and set by neither constructor: each alias is null until bind assigns it, and
     * reassigning one does not change the primary field.
     */
    public EditText etPoints;
    public EditText pointsInput;
    public TextView betTypeInput;
    public TextView selectedGameText;
    public TextView gameTypeView;
    public BottomBarBinding bidsHeader;
    public BottomBarBinding bidSubmit;
    public BottomBarBinding bidConfirmation;
    public RecyclerView bidsList;
    public TextView bidsTotal;
    public AppCompatTextView pointsTotal;

    @NonNull
    public final ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Binds res/layout/activity_jodi_digit.xml (or a layout with the same views).
     */
    public static BidFormBinding bind(View view) {
        // The root must be a ConstraintLayout and every id must exist in the tree, because each
        // findViewById result goes straight into a @NonNull parameter. The generic findViewById
        // return type is inferred from each parameter, so a view of the wrong class fails here
        // with ClassCastException.
        BidFormBinding binding = new BidFormBinding((ConstraintLayout) view, BottomBarBinding.bind(view.findViewById(R.id.bottombar)),
                view.findViewById(R.id.amount_input), view.findViewById(R.id.title_text), (EditText) view.findViewById(R.id.bid_card),
                view.findViewById(R.id.icon_image), (LinearLayout) view.findViewById(R.id.status_text), view.findViewById(R.id.list_recycler),
                view.findViewById(R.id.balance_text), view.findViewById(R.id.timer_text), view.findViewById(R.id.submit_button),
                view.findViewById(R.id.rate_text), view.findViewById(R.id.market_text), view.findViewById(R.id.separator),
                view.findViewById(R.id.total_text), 0);
        // The aliases point at the same view objects as the primary fields: amountInput is
        // reachable as etPoints and pointsInput, titleText and contentBinding under three names
        // each, bidsTotal reads marketText and pointsTotal reads rateText.
        binding.etDigit = binding.bidCard;
        binding.etPoints = binding.amountInput;
        binding.pointsInput = binding.amountInput;
        binding.betTypeInput = binding.titleText;
        binding.selectedGameText = binding.titleText;
        binding.gameTypeView = binding.titleText;
        binding.bidsHeader = binding.contentBinding;
        binding.bidSubmit = binding.contentBinding;
        binding.bidConfirmation = binding.contentBinding;
        binding.bidsList = binding.listRecycler;
        binding.bidsTotal = binding.marketText;
        binding.pointsTotal = binding.rateText;
        return binding;
    }

    public static BidFormBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root's XML layout parameters are
        // not applied until a caller adds it to a container.
        return bind(inflater.inflate(R.layout.activity_jodi_digit, null, false));
    }
}
