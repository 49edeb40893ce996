/*
 * Declares the data binding for one game result row. It holds the row and a label view and a value
 * view, and the static bind and inflate methods create the concrete binding for the
 * game_result_item layout through ViewDataBinding. Subclasses apply the row in setResult.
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
import com.brilalor.app_data.app_model.api_response_model.GameResultRow;

public abstract class GameResultItemBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings, and set through setResult so that a rebind is also
     * scheduled.
     */
    public GameResultRow result;
    public final TextView resultLabel;
    public final TextView resultValue;

    public GameResultItemBinding(View root, TextView resultLabel, TextView resultValue) {
        // null means no binding component, and 0 means no observable fields are watched.
        super(null, root, 0);
        this.resultLabel = resultLabel;
        this.resultValue = resultValue;
    }

    public static GameResultItemBinding bind(View view) {
        return (GameResultItemBinding) ViewDataBinding.bind(null, view, R.layout.game_result_item);
    }

    public static GameResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component, the same default the other short overload uses.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static GameResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (GameResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_result_item, root, attachToRoot, component);
    }

    public static GameResultItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static GameResultItemBinding inflate(LayoutInflater inflater, Object component) {
        return (GameResultItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_result_item, null, false, component);
    }

    public abstract void setResult(GameResultRow item);
}
