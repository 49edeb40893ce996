/*
 * Holds every view of the double pana bulk layout as public final fields, so the screen and its
 * listeners can reach them without lookups. inflate inflates the layout with no parent and finds
 * each view by id. It binds the bottombar include first through BidSubmitBinding and then through
 * BottomBarBinding on its root, and hands everything to the main constructor. That constructor
 * stores each view once under its own field and again under every alias, so all aliases of a view
 * are the same object and a change made through one shows through the others. The other
 * constructor only converts a BidSubmitBinding into a BottomBarBinding before delegating.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.brilalor.R;

/**
 * View binding of res/layout/activity_double_pana_bulk.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently. BulkGameBinding binds
 * activity_triple_pana_bulk.xml, which holds the same views, through this class.
 */
public class ActivityBinding {

    /**
     * This is the inflated root; getRoot returns it, and root and rootLayout hold the same object.
     */
    public final ConstraintLayout rootView;
    public final ImageView ivBack;
    public final TextView textView;
    public final AppCompatTextView tvBalance;
    public final TextView textView6;
    public final CardView etSelectGameType;
    public final TextView tvGameSession;
    public final EditText etEnterPoint;
    /**
     * Each of the ten digit buttons is held four times: as btnZero to btnNine, btnSet0 to btnSet9,
     * digit0 to digit9 and btn000 to btn999. Names with the same digit point at the same view, so
     * btn888 is btnEight.
     */
    public final RelativeLayout btnZero;
    public final RelativeLayout btnOne;
    public final RelativeLayout btnTwo;
    public final RelativeLayout btnThree;
    public final RelativeLayout btnFour;
    public final RelativeLayout btnFive;
    public final RelativeLayout btnSix;
    public final RelativeLayout btnSeven;
    public final RelativeLayout btnEight;
    public final RelativeLayout btnNine;
    /**
     * These three texts are also bound under the bets, result and bid aliases further down; see
     * the constructor for which alias points at which view.
     */
    public final TextView tvSingleDigit;
    public final TextView tvEnterPoint;
    public final TextView tvGameType;
    public final RecyclerView recyclerview;
    public final ConstraintLayout container;
    /**
     * All eight BottomBarBinding fields, from bottombar to summary, are one object: the binding of
     * the bottombar include.
     */
    public final BottomBarBinding bottombar;
    public final BottomBarBinding bottomBar;
    public final BottomBarBinding bidSubmit;
    public final BottomBarBinding bidConfirmation;
    public final BottomBarBinding bidsHeader;
    public final BottomBarBinding includedLayout;
    public final BottomBarBinding bottomLayout;
    public final BottomBarBinding summary;
    public final ConstraintLayout mainLayout;
    public final TextView titleText;
    /**
     * It is read from the bottombar binding at construction, so it is that binding's submitButton.
     */
    public final AppCompatButton submitButton;
    public final ConstraintLayout root;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final EditText points;
    public final EditText pointsInput;
    public final EditText inputField;
    public final EditText etInput;
    public final TextView sessionText;
    public final TextView tvOpenClose;
    public final TextView statusText;
    public final TextView gameTypeText;
    public final TextView betsHeader;
    /**
     * betsRecycler, resultView4 and bidListView are typed as View even though they hold the
     * RecyclerView, so callers must cast them to use list methods.
     */
    public final View betsRecycler;
    public final TextView betsSummary;
    public final TextView resultView1;
    public final TextView resultView2;
    public final TextView resultView3;
    public final View resultView4;
    public final View bidListView;
    public final TextView bidCountView;
    public final TextView bidTotalView;
    public final TextView submitBidsView;
    public final RelativeLayout btnSet0;
    public final RelativeLayout btnSet1;
    public final RelativeLayout btnSet2;
    public final RelativeLayout btnSet3;
    public final RelativeLayout btnSet4;
    public final RelativeLayout btnSet5;
    public final RelativeLayout btnSet6;
    public final RelativeLayout btnSet7;
    public final RelativeLayout btnSet8;
    public final RelativeLayout btnSet9;
    public final RelativeLayout digit0;
    public final RelativeLayout digit1;
    public final RelativeLayout digit2;
    public final RelativeLayout digit3;
    public final RelativeLayout digit4;
    public final RelativeLayout digit5;
    public final RelativeLayout digit6;
    public final RelativeLayout digit7;
    public final RelativeLayout digit8;
    public final RelativeLayout digit9;
    public final RelativeLayout btn000;
    public final RelativeLayout btn111;
    public final RelativeLayout btn222;
    public final RelativeLayout btn333;
    public final RelativeLayout btn444;
    public final RelativeLayout btn555;
    public final RelativeLayout btn666;
    public final RelativeLayout btn777;
    public final RelativeLayout btn888;
    public final RelativeLayout btn999;

    /**
     * Re-binds the include's root view through BottomBarBinding.bind, so only a BottomBarBinding
     * is ever stored; the BidSubmitBinding itself is dropped after this call.
     */
    public ActivityBinding(ConstraintLayout root, BidSubmitBinding bottombarBinding, RelativeLayout btnEight, RelativeLayout btnFive, RelativeLayout btnFour, RelativeLayout btnNine, RelativeLayout btnOne, RelativeLayout btnSeven, RelativeLayout btnSix, RelativeLayout btnThree, RelativeLayout btnTwo, RelativeLayout btnZero, ConstraintLayout container, EditText etEnterPoint, CardView etSelectGameType, ImageView ivBack, RecyclerView recyclerview, TextView textView, TextView textView6, AppCompatTextView tvBalance, TextView tvEnterPoint, TextView tvGameSession, TextView tvGameType, TextView tvSingleDigit, int variant) {
        this(root, BottomBarBinding.bind((View) bottombarBinding.root), btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, container, etEnterPoint, etSelectGameType, ivBack, recyclerview, textView, textView6, tvBalance, tvEnterPoint, tvGameSession, tvGameType, tvSingleDigit, variant);
    }

    /**
     * Parameters run in alphabetical order, not layout order, so btnEight comes before btnZero.
     * Swapping two views of the same type in a call still compiles and silently binds the wrong
     * buttons.
     */
    public ActivityBinding(ConstraintLayout root, BottomBarBinding bottombar, RelativeLayout btnEight, RelativeLayout btnFive, RelativeLayout btnFour, RelativeLayout btnNine, RelativeLayout btnOne, RelativeLayout btnSeven, RelativeLayout btnSix, RelativeLayout btnThree, RelativeLayout btnTwo, RelativeLayout btnZero, ConstraintLayout container, EditText etEnterPoint, CardView etSelectGameType, ImageView ivBack, RecyclerView recyclerview, TextView textView, TextView textView6, AppCompatTextView tvBalance, TextView tvEnterPoint, TextView tvGameSession, TextView tvGameType, TextView tvSingleDigit, int variant) {
        this.rootView = root;
        this.ivBack = ivBack;
        this.textView = textView;
        this.tvBalance = tvBalance;
        this.textView6 = textView6;
        this.etSelectGameType = etSelectGameType;
        this.tvGameSession = tvGameSession;
        this.etEnterPoint = etEnterPoint;
        this.btnZero = btnZero;
        this.btnOne = btnOne;
        this.btnTwo = btnTwo;
        this.btnThree = btnThree;
        this.btnFour = btnFour;
        this.btnFive = btnFive;
        this.btnSix = btnSix;
        this.btnSeven = btnSeven;
        this.btnEight = btnEight;
        this.btnNine = btnNine;
        this.tvSingleDigit = tvSingleDigit;
        this.tvEnterPoint = tvEnterPoint;
        this.tvGameType = tvGameType;
        this.recyclerview = recyclerview;
        this.container = container;
        // bottombar must be non-null, because its submitButton is read a few lines below.
        this.bottombar = bottombar;
        this.bottomBar = bottombar;
        this.bidSubmit = bottombar;
        this.bidConfirmation = bottombar;
        this.bidsHeader = bottombar;
        this.includedLayout = bottombar;
        this.bottomLayout = bottombar;
        this.summary = bottombar;
        // mainLayout and contentLayout alias container, which inflate passes as the root view
        // itself. On that path, rootView, root, rootLayout, container, mainLayout and
        // contentLayout are all one view.
        this.mainLayout = container;
        this.titleText = textView;
        this.submitButton = bottombar.submitButton;
        // root and rootLayout copy the field rootView, not the parameter, so rootView has to be
        // assigned before this line, as it is at the top.
        this.root = rootView;
        this.contentLayout = container;
        this.rootLayout = rootView;
        this.points = etEnterPoint;
        this.pointsInput = etEnterPoint;
        this.inputField = etEnterPoint;
        this.etInput = etEnterPoint;
        this.sessionText = tvGameSession;
        this.tvOpenClose = tvGameSession;
        this.statusText = tvGameSession;
        this.gameTypeText = tvGameSession;
        // The bets, result and bid aliases map onto the three header texts and the list.
        // betsHeader, resultView1 and bidCountView are tvSingleDigit; betsSummary, resultView2 and
        // bidTotalView are tvEnterPoint; resultView3 and submitBidsView are tvGameType.
        this.betsHeader = tvSingleDigit;
        this.betsRecycler = recyclerview;
        this.betsSummary = tvEnterPoint;
        this.resultView1 = tvSingleDigit;
        this.resultView2 = tvEnterPoint;
        this.resultView3 = tvGameType;
        this.resultView4 = recyclerview;
        this.bidListView = recyclerview;
        this.bidCountView = tvSingleDigit;
        this.bidTotalView = tvEnterPoint;
        this.submitBidsView = tvGameType;
        this.btnSet0 = btnZero;
        this.btnSet1 = btnOne;
        this.btnSet2 = btnTwo;
        this.btnSet3 = btnThree;
        this.btnSet4 = btnFour;
        this.btnSet5 = btnFive;
        this.btnSet6 = btnSix;
        this.btnSet7 = btnSeven;
        this.btnSet8 = btnEight;
        this.btnSet9 = btnNine;
        this.digit0 = btnZero;
        this.digit1 = btnOne;
        this.digit2 = btnTwo;
        this.digit3 = btnThree;
        this.digit4 = btnFour;
        this.digit5 = btnFive;
        this.digit6 = btnSix;
        this.digit7 = btnSeven;
        this.digit8 = btnEight;
        this.digit9 = btnNine;
        this.btn000 = btnZero;
        this.btn111 = btnOne;
        this.btn222 = btnTwo;
        this.btn333 = btnThree;
        this.btn444 = btnFour;
        this.btn555 = btnFive;
        this.btn666 = btnSix;
        this.btn777 = btnSeven;
        this.btn888 = btnEight;
        this.btn999 = btnNine;
    }

    /**
     * Returns rootView, which is the same object as root, rootLayout and, after inflate,
     * container.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot set to false, the root's layout_ attributes are not
        // applied until the view is added to a parent, such as the activity's content.
        View view = inflater.inflate(R.layout.activity_double_pana_bulk, null, false);
        // Arguments follow the constructor's alphabetical order, and the root view is passed
        // twice, as root and as container. Any id absent from the layout makes findViewById return
        // null, which is stored as is for the plain view fields.
        return new ActivityBinding((ConstraintLayout) view, BidSubmitBinding.bind(view.findViewById(R.id.bottombar)), view.findViewById(R.id.btn_eight), view.findViewById(R.id.btn_five), view.findViewById(R.id.btn_four), view.findViewById(R.id.btn_nine), view.findViewById(R.id.btn_one), view.findViewById(R.id.btn_seven), view.findViewById(R.id.btn_six), view.findViewById(R.id.btn_three), view.findViewById(R.id.btn_two), view.findViewById(R.id.btn_zero),
                (ConstraintLayout) view, view.findViewById(R.id.et_enter_point), view.findViewById(R.id.et_select_game_type), view.findViewById(R.id.iv_back),
                view.findViewById(R.id.recyclerview), view.findViewById(R.id.textView), view.findViewById(R.id.textView6), view.findViewById(R.id.tv_balance),
                view.findViewById(R.id.tv_enter_point), view.findViewById(R.id.tvGameSession), view.findViewById(R.id.tv_game_type), view.findViewById(R.id.tv_single_digit), 0);
    }
}
