/*
 * Provides the typed view holder for the jackpot home screen layout. The static methods inflate or
 * bind activity_jackpot_home through the data binding runtime and cast what it returns, so the
 * concrete binding registered for that layout must subclass this type. The constructor keeps the
 * back image, title text, history icon and one RecyclerView. That list is published under three
 * field names, so code using any of them reaches the same view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalor.R;

public abstract class ActivityJackpotHomeBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView jackpotList;
    @NonNull
    public final AppCompatImageView historyIcon;
    @NonNull
    public final TextView titleText;
    /** The market list, also read as jackpotRv and rvGames. */
    @NonNull
    public final RecyclerView jackpotRv, rvGames;

    /**
     * Passes z through as attach-to-parent and obj as the binding component; the inflate overload
     * that takes a parent reaches here with a null component.
     */
    @Deprecated
    public static ActivityJackpotHomeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityJackpotHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_jackpot_home, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityJackpotHomeBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return (ActivityJackpotHomeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_jackpot_home, null, false, obj);
    }

    /**
     * Wraps a view already inflated from activity_jackpot_home instead of creating a new one.
     */
    public static ActivityJackpotHomeBinding bind(View view) {
        return (ActivityJackpotHomeBinding) ViewDataBinding.bind(null, view, R.layout.activity_jackpot_home);
    }

    @NonNull
    public static ActivityJackpotHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (Object) null);
    }

    @NonNull
    public static ActivityJackpotHomeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, (Object) null);
    }

    public ActivityJackpotHomeBinding(View view, ImageView imageView, RecyclerView recyclerView, TextView textView,
                                      AppCompatImageView appCompatImageView) {
        // Passes no binding component and declares zero observed local fields.
        super(null, view, 0);
        this.backImage = imageView;
        this.jackpotList = recyclerView;
        // jackpotList, jackpotRv and rvGames all hold this same RecyclerView, so an adapter set
        // through one is seen through the others.
        this.jackpotRv = recyclerView;
        this.rvGames = recyclerView;
        this.titleText = textView;
        this.historyIcon = appCompatImageView;
    }
}
