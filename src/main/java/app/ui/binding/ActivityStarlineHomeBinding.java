/*
 * Holds the Starline home screen's back button, game list, title and history button, and creates
 * the binding for the activity_starline_home layout through ViewDataBinding. Each of the four
 * views is stored twice: once under the layout's id names and once under the names the screen code
 * reads, so both sets of fields point at the same objects. Every bind and inflate factory passes
 * this layout id and casts the binding ViewDataBinding returns. The overloads without a component
 * argument delegate to the deprecated ones and pass a null component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.R;

public abstract class ActivityStarlineHomeBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final RecyclerView starlineRv;

    public final TextView tvTitle;

    public final AppCompatImageView tvViewHistory;
    /** The same views under the names the screen and its handlers use. */
    public final ImageView backButton;
    public final RecyclerView rvGames;
    public final TextView titleText;
    public final AppCompatImageView viewHistoryButton;

    public ActivityStarlineHomeBinding(
            View root,
            ImageView ivBack,
            RecyclerView starlineRv,
            TextView tvTitle,
            AppCompatImageView tvViewHistory
    ) {

        // Null binding component and zero observable local fields, so no field-change listeners
        // are ever registered for this binding.
        super(null, root, 0);

        this.ivBack = ivBack;
        this.starlineRv = starlineRv;
        this.tvTitle = tvTitle;
        this.tvViewHistory = tvViewHistory;
        // Both the aliases and the originals are final and set from the same constructor
        // arguments, so they cannot drift apart after construction.
        this.backButton = ivBack;
        this.rvGames = starlineRv;
        this.titleText = tvTitle;
        this.viewHistoryButton = tvViewHistory;
    }

    // -----------------------------------------------------------------
    // Binding helpers
    // -----------------------------------------------------------------

    public static ActivityStarlineHomeBinding bind(View view) {
        // The cast succeeds only when the binding mapper resolves this layout id to a subclass of
        // this type.
        return (ActivityStarlineHomeBinding)
                ViewDataBinding.bind(
                        null,
                        view,
                        R.layout.activity_starline_home
                );
    }

    public static ActivityStarlineHomeBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Passes a null component to the four-argument overload.
        return inflate(
                inflater,
                root,
                attachToRoot,
                null
        );
    }

    @Deprecated
    public static ActivityStarlineHomeBinding inflate(
            LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot,
            Object binding
    ) {
        return (ActivityStarlineHomeBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.activity_starline_home,
                        root,
                        attachToRoot,
                        binding
                );
    }

    public static ActivityStarlineHomeBinding inflate(LayoutInflater inflater) {
        // A null root means the inflated view is not attached to any parent, and no parent layout
        // params are applied to it.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityStarlineHomeBinding inflate(
            LayoutInflater inflater,
            Object binding
    ) {
        // Same as the rooted overload, but with root fixed to null and attachToRoot fixed to
        // false.
        return (ActivityStarlineHomeBinding)
                ViewDataBinding.inflateInternal(
                        inflater,
                        R.layout.activity_starline_home,
                        null,
                        false,
                        binding
                );
    }
}
