/*
 * Declares the data binding for one game rate row. It holds the row being shown and two text
 * views, while the static bind and inflate methods create the concrete binding for the
 * game_rate_item layout through ViewDataBinding. Subclasses apply the row in setRate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameRateRow;

public abstract class GameRateItemBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings, and set through setRate so that a rebind is also
     * scheduled.
     */
    public GameRateRow rate;
    public final TextView rateNameText;
    public final TextView rateValueText;

    public GameRateItemBinding(View root, TextView rateNameText, TextView rateValueText) {
        // null means no binding component, and 0 means the binding watches no observable fields.
        super(null, root, 0);
        this.rateNameText = rateNameText;
        this.rateValueText = rateValueText;
    }

    public static GameRateItemBinding bind(View view) {
        return (GameRateItemBinding) ViewDataBinding.bind(null, view, R.layout.game_rate_item);
    }

    public static GameRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component, the same default the other short overload uses.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static GameRateItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (GameRateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_rate_item, root, attachToRoot, component);
    }

    public static GameRateItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static GameRateItemBinding inflate(LayoutInflater inflater, Object component) {
        return (GameRateItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_rate_item, null, false, component);
    }

    public abstract void setRate(GameRateRow item);
}
