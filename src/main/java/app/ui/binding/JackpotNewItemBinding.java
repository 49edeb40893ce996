/*
 * Declares the typed holder for a jackpot list row built from jackpot_new_item. The static methods
 * inflate or bind that layout through the data binding runtime and cast the result to this type.
 * The subclass registered for the layout supplies the five views and implements setGameListData,
 * which stores the row's item in mGameListData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameListData;

public abstract class JackpotNewItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView closeTimeText;
    /**
     * Mutable and null after construction until setGameListData stores an item.
     */
    public GameListData mGameListData;
    @NonNull
    public final AppCompatImageView marketIcon;
    @NonNull
    public final TextView marketNameText;
    @NonNull
    public final TextView openTimeText;
    @NonNull
    public final TextView resultStatusText;

    /**
     * Passes z as attach-to-parent and obj as the binding component; the overload with a parent
     * delegates here with a null component.
     */
    @Deprecated
    public static JackpotNewItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z, Object obj) {
        return (JackpotNewItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.jackpot_new_item,
                viewGroup, z, obj);
    }

    @Deprecated
    public static JackpotNewItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            Object obj) {
        return (JackpotNewItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.jackpot_new_item,
                null, false, obj);
    }

    /**
     * Wraps an existing view inflated from jackpot_new_item rather than inflating a new one.
     */
    public static JackpotNewItemBinding bind(View view) {
        return (JackpotNewItemBinding) ViewDataBinding.bind(null, view, R.layout.jackpot_new_item);
    }

    @NonNull
    public static JackpotNewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (Object) null);
    }

    @NonNull
    public static JackpotNewItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    /**
     * Arguments are taken by position: icon, close time, market name, result status, open time.
     */
    public JackpotNewItemBinding(View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, TextView textView3) {
        // No binding component and no observed local fields.
        super(null, view, 0);
        this.marketIcon = appCompatImageView;
        this.closeTimeText = appCompatTextView;
        this.marketNameText = textView;
        this.resultStatusText = textView2;
        this.openTimeText = textView3;
    }

    public abstract void setGameListData(GameListData item);
}
