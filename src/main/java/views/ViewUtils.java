/*
 * Static helpers that hand Java callers to androidx utilities: a child view lookup by id, text set
 * through the data-binding text adapter, the owner's lifecycle coroutine scope under three names,
 * and a view passed on to AssetReader.setupView.
 */
package views;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.anim.AssetReader;

public final class ViewUtils {

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Both aliases go through getLifecycleScope, so each name yields the same scope, tied to the
     * owner's lifecycle.
     */
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static void setupView(View view) {
        AssetReader.setupView(view);
    }
}
