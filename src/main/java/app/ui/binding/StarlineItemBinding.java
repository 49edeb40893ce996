/*
 * Abstract binding for the starline_item layout. It exposes the game image and name views, and a
 * GameDashboardModel that subclasses apply through setGameDashboardModel. Every bind and inflate
 * factory goes through ViewDataBinding with the starline_item layout id and casts the result to
 * this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.brilalor.R;
import com.brilalor.app_data.app_model.GameDashboardModel;

public abstract class StarlineItemBinding extends ViewDataBinding {

    /**
     * Public and non-final. Assigning it directly skips the dirty flag and rebind request that
     * setGameDashboardModel performs, so the views would not refresh.
     */
    public GameDashboardModel gameDashboardModel;

    public final AppCompatImageView gameImage;

    public final AppCompatTextView gameName;

    public StarlineItemBinding(
            View root,
            AppCompatImageView gameImage,
            AppCompatTextView gameName
    ) {

        // Null binding component and zero observable local fields.
        super(null, root, 0);

        this.gameImage = gameImage;
        this.gameName = gameName;
    }

    // -----------------------------------------------------------------
    // Binding helpers
    // -----------------------------------------------------------------

    public static StarlineItemBinding bind(View view) {
        // The cast succeeds only when the binding mapper resolves starline_item to a subclass of
        // this type.
        return (StarlineItemBinding)
                ViewDataBinding.bind(
                        null,
                        view,
                        R.layout.starline_item
                );
    }

    public static StarlineItemBinding inflate(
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
    public static StarlineItemBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object bindingComponent
    ) {
        // A true attachToRoot adds the inflated view to root.
        return (StarlineItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.starline_item,
                        root,
                        attachToRoot,
                        bindingComponent
                );
    }

    public static StarlineItemBinding inflate(LayoutInflater inflater) {
        // A null root leaves the inflated view detached and without parent layout params.
        return inflate(inflater, null);
    }

    @Deprecated
    public static StarlineItemBinding inflate(
            LayoutInflater inflater,
            Object bindingComponent
    ) {
        // Same as the rooted overload, but with root null and attachToRoot false.
        return (StarlineItemBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.starline_item,
                        null,
                        false,
                        bindingComponent
                );
    }

    /**
     * Implementations store the model and schedule a rebind that writes it into the image and name
     * views.
     */
    public abstract void setGameDashboardModel(GameDashboardModel item);
}
