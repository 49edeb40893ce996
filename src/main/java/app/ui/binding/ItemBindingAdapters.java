package app.ui.binding;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameListData;
import com.brilalor.app_data.app_model.api_response_model.GetBankDetailsRow;

/**
 * The app's binding adapters that the list-row bindings call: market icon and status, bank
 * verification summary and the status label of deposit and withdraw rows.
 */
public final class ItemBindingAdapters {
    private ItemBindingAdapters() {
    }

    /** A market still taking bids (open or close session) shows the open icon, else the closed one. */
    public static void marketIcon(ImageView view, GameListData item) {
        if (item == null) {
            return;
        }
        view.setImageResource(item.getOpen() || item.getClose() ? R.drawable.ic_successful : R.drawable.ic_fail);
    }

    /** The server's market status text, in the colour it sends with it. */
    public static void marketStatus(TextView view, GameListData item) {
        if (item == null) {
            return;
        }
        view.setText(item.getMessage());
        try {
            view.setTextColor(Color.parseColor(item.getMsgColorCode()));
        } catch (RuntimeException ignored) {
            // No colour or a colour the parser can't read keeps the current one.
        }
    }

    /** Whether the bank account has been verified. */
    public static void bankSummary(TextView view, GetBankDetailsRow item) {
        if (item == null) {
            return;
        }
        view.setText(item.isVerified() == 1 ? "Verified" : "Not Verified");
    }

    /** "SUCCESS" shows as "Success". */
    public static String statusLabel(String status) {
        if (status == null || status.isEmpty()) {
            return "";
        }
        return status.substring(0, 1).toUpperCase() + status.substring(1).toLowerCase();
    }
}
