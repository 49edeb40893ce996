package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of res/layout/activity_triple_pana_bulk.xml, written by hand in the shape the generated class would have. The
 * layout holds the same views as activity_double_pana_bulk.xml, so the fields are ActivityBinding's; this screen's listeners
 * also read the bottom bar as bidListHeader.
 */
public final class BulkGameBinding extends ActivityBinding {

    public final BottomBarBinding bidListHeader;

    public BulkGameBinding(ConstraintLayout root, BottomBarBinding bottombar, RelativeLayout btnEight, RelativeLayout btnFive, RelativeLayout btnFour, RelativeLayout btnNine, RelativeLayout btnOne, RelativeLayout btnSeven, RelativeLayout btnSix, RelativeLayout btnThree, RelativeLayout btnTwo, RelativeLayout btnZero, ConstraintLayout container, EditText etEnterPoint, CardView etSelectGameType, ImageView ivBack, RecyclerView recyclerview, TextView textView, TextView textView6, AppCompatTextView tvBalance, TextView tvEnterPoint, TextView tvGameSession, TextView tvGameType, TextView tvSingleDigit, int variant) {
        super(root, bottombar, btnEight, btnFive, btnFour, btnNine, btnOne, btnSeven, btnSix, btnThree, btnTwo, btnZero, container, etEnterPoint, etSelectGameType, ivBack, recyclerview, textView, textView6, tvBalance, tvEnterPoint, tvGameSession, tvGameType, tvSingleDigit, variant);
        this.bidListHeader = this.bottombar;
    }
}
