/*
 * Declares the data binding for one game tile on the home screen. It holds the game data and six
 * views (icon, name, time, count, badge and price), and the static bind and inflate methods create
 * the concrete binding for the home_game_new_item layout through ViewDataBinding. Subclasses apply
 * the data in setGameListData.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameListData;

public abstract class HomeGameItemBinding extends ViewDataBinding {
    /**
     * Kept for the subclass's bind pass, and set through setGameListData.
     */
    public GameListData gameData;
    public final AppCompatImageView iconImage;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView countText;

    public final AppCompatTextView badgeText;

    public final TextView priceText;


    /**
     * The parameter order differs from the field order, with timeText taken last, so same-typed
     * TextView arguments must be passed in exactly this order.
     */
    public HomeGameItemBinding(View root, AppCompatImageView iconImage,
                               TextView nameText, TextView countText, AppCompatTextView badgeText,
                               TextView priceText, TextView timeText) {
        // null means no binding component, and 0 means no observable fields are watched.
        super(null, root, 0);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.countText = countText;
        this.badgeText = badgeText;
        this.priceText = priceText;
        this.timeText = timeText;
    }

    public static HomeGameItemBinding bind(View view) {
        return (HomeGameItemBinding) ViewDataBinding.bind(null, view, R.layout.home_game_new_item);
    }

    public static HomeGameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes a null component, the same default the other short overload uses.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static HomeGameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (HomeGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_game_new_item, root, attachToRoot, component);
    }

    public static HomeGameItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    public static HomeGameItemBinding inflate(LayoutInflater inflater, Object component) {
        return (HomeGameItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.home_game_new_item, null, false, component);
    }

    public abstract void setGameListData(GameListData item);
}
