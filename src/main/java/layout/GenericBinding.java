package layout;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of res/layout/single_pana_item.xml (one row of a bid list), written by hand. GameAdapter looks the
 * views up and builds it with the constructor.
 */
public final class GenericBinding {

    public final ConstraintLayout root;
    public final ImageView deleteButton;
    public final ConstraintLayout layout;
    public final TextView enterPointText;
    public final TextView gameTypeText;
    public final TextView singleDigitText;

    public GenericBinding(ConstraintLayout root, ImageView deleteButton, ConstraintLayout layout, TextView enterPointText, TextView gameTypeText, TextView singleDigitText, int variant) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.layout = layout;
        this.enterPointText = enterPointText;
        this.gameTypeText = gameTypeText;
        this.singleDigitText = singleDigitText;
    }
}
