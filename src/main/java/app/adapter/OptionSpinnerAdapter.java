/*
 * Feeds a spinner from a list of strings, inflating one text row per item and reusing the row view
 * the spinner offers back. An item equal to "Select" is shown as an empty field with that word as
 * hint. BaseAdapter's getDropDownView falls back to getView, so the open list uses the same rows.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalor.R;
import com.brilalor.app_ui.login.PersonalDetailsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OptionSpinnerAdapter extends BaseAdapter {

    @NonNull
    public final Context context;

    @NonNull
    public final ArrayList<String> items;

    /**
     * The activity serves as the Context for inflating rows, and the list is stored as given, so
     * later changes to it show once the spinner refreshes.
     */
    public OptionSpinnerAdapter(PersonalDetailsActivity context, @NonNull ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object getItem(int position) {
        // get throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        @NonNull String item = items.get(position);
        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // A recycled view is reused as is, so every branch below must set the text, or a stale
        // label would remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.custom_spinner_item, parent, false);
        }

        // The row layout must contain a TextView with id text1, or the cast or the setText below
        // fails.
        View findViewById = convertView.findViewById(R.id.text1);
        @NonNull TextView textView = (TextView) findViewById;

        @NonNull String item = items.get(position);
        // The "Select" placeholder is shown as a hint rather than as text.
        if (Intrinsics.areEqual(item, "Select")) {
            textView.setText("");
            textView.setHint(item);
        } else {
            // A hint left from an earlier "Select" bind stays set but is not drawn, since TextView
            // shows its hint only while the text is empty.
            textView.setText(item);
        }

        return convertView;
    }
}
