/*
 * Finds the pana dialog's open and close choices (for each, a layout, a title text and a status
 * text) and exposes every one of them under several field names. inflate and bind both end in the
 * private constructor. It looks up the six children by id once, then copies those references into
 * the alias fields, so all names for a view point to the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.brilalor.R;

/**
 * View binding of res/layout/pana_dialog.xml, written by hand in the shape the generated class would have. Some views are
 * held under more than one field name, because the screen and its listeners name them differently.
 */
public final class PanaDialogBinding implements ViewBinding {

    public final RelativeLayout rootView;
    public final LinearLayout openLayout;
    public final TextView openLabel;
    public final TextView openStatus;
    public final LinearLayout closeLayout;
    public final TextView closeLabel;
    public final TextView closeStatus;
    public final RelativeLayout root;
    public final RelativeLayout rootLayout;
    public final LinearLayout openContainer;
    public final LinearLayout openOption;
    public final LinearLayout openCard;
    public final LinearLayout closeContainer;
    public final LinearLayout closeOption;
    public final LinearLayout closeCard;
    public final LinearLayout llOpen;
    public final LinearLayout layoutOpen;
    public final LinearLayout llClose;
    public final LinearLayout layoutClose;
    public final TextView openTitle;
    public final TextView openTitleText;
    public final TextView closeTitle;
    public final TextView closeTitleText;
    public final TextView tvOpenTitle;
    public final TextView tvCloseTitle;
    public final TextView openStatusText;
    public final TextView closeStatusText;
    public final TextView tvOpenStatus;
    public final TextView tvCloseStatus;

    /**
     * The views are found with findViewById, so an id absent from the layout leaves its field
     * null, and every alias of that field null too.
     */
    private PanaDialogBinding(View view) {
        // The root must be a RelativeLayout; any other root type throws a ClassCastException here.
        this.rootView = (RelativeLayout) view;
        this.openLayout = view.findViewById(R.id.ll_open);
        this.openLabel = view.findViewById(R.id.tv_open_title);
        this.openStatus = view.findViewById(R.id.tv_open_status);
        this.closeLayout = view.findViewById(R.id.ll_close);
        this.closeLabel = view.findViewById(R.id.tv_close_title);
        this.closeStatus = view.findViewById(R.id.tv_close_status);
        // From here on, only references already found are copied. For example, setting text on
        // tvOpenTitle changes openLabel, because they are one view.
        this.root = rootView;
        this.rootLayout = rootView;
        this.openContainer = openLayout;
        this.openOption = openLayout;
        this.openCard = openLayout;
        this.closeContainer = closeLayout;
        this.closeOption = closeLayout;
        this.closeCard = closeLayout;
        this.llOpen = openLayout;
        this.layoutOpen = openLayout;
        this.llClose = closeLayout;
        this.layoutClose = closeLayout;
        this.openTitle = openLabel;
        this.openTitleText = openLabel;
        this.closeTitle = closeLabel;
        this.closeTitleText = closeLabel;
        this.tvOpenTitle = openLabel;
        this.tvCloseTitle = closeLabel;
        this.openStatusText = openStatus;
        this.closeStatusText = closeStatus;
        this.tvOpenStatus = openStatus;
        this.tvCloseStatus = closeStatus;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static PanaDialogBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static PanaDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand. A true attachToParent
        // with a null parent therefore fails at addView.
        View view = inflater.inflate(R.layout.pana_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static PanaDialogBinding bind(View view) {
        return new PanaDialogBinding(view);
    }
}
