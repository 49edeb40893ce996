/*
 * Abstract binding for the starline_new_item layout. It exposes five views for one market row and
 * a GameListData that subclasses apply through setGameListData. Every bind and inflate factory
 * passes the starline_new_item layout id to ViewDataBinding and casts the returned binding to this
 * type, and the overloads without a component argument pass null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.api_response_model.GameListData;

public abstract class StarlineNewItemBinding extends ViewDataBinding {

    /**
     * Public and non-final. Writing it directly does not mark the binding dirty or request a
     * rebind, unlike setGameListData.
     */
    public GameListData gameListData;

    public final AppCompatImageView gameImage;

    public final AppCompatTextView gameName;

    /**
     * Receives the market name from the bound item.
     */
    public final TextView marketName;

    /**
     * Receives the item's open time.
     */
    public final TextView openTime;

    /**
     * Receives the item's result string.
     */
    public final TextView result;

    public StarlineNewItemBinding(
            View root,
            AppCompatImageView gameImage,
            AppCompatTextView gameName,
            TextView marketName,
            TextView openTime,
            TextView result
    ) {

        // Null binding component and zero observable local fields.
        super(null, root, 0);

        this.gameImage = gameImage;
        this.gameName = gameName;
        this.marketName = marketName;
        this.openTime = openTime;
        this.result = result;
    }

    // -----------------------------------------------------------------
    // Binding helpers
    // -----------------------------------------------------------------

    public static StarlineNewItemBinding bind(View view) {
        // The cast succeeds only when the binding mapper resolves starline_new_item to a subclass
        // of this type.
        return (StarlineNewItemBinding)
                ViewDataBinding.bind(
                        null,
                        view,
                        R.layout.starline_new_item
                );
    }

    public static StarlineNewItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Delegates with a null binding component.
        return inflate(
                inflater,
                root,
                attachToRoot,
                null
        );
    }

    @Deprecated
    public static StarlineNewItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        // A true attachToRoot adds the inflated view to root.
        return (StarlineNewItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.starline_new_item,
                        root,
                        attachToRoot,
                        bindingComponent
                );
    }

    public static StarlineNewItemBinding inflate(LayoutInflater inflater) {
        // A null root leaves the inflated view detached and without parent layout params.
        return inflate(inflater, null);
    }

    @Deprecated
    public static StarlineNewItemBinding inflate(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        // Same as the rooted overload, but with root null and attachToRoot false.
        return (StarlineNewItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.starline_new_item,
                        null,
                        false,
                        bindingComponent
                );
    }

    /**
     * Implementations store the item and schedule a rebind that fills all five views.
     */
    public abstract void setGameListData(GameListData item);
}
