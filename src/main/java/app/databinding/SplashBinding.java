/*
 * Binds the splash screen: the root, which is also exposed as container, a logo image and a
 * version-name text. bind finds the two children with findViewById, so a missing id leaves its
 * field null. inflate creates the layout with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilalor.R;

/**
 * View binding of R.layout.activity_splash (SplashActivity).
 */
public final class SplashBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout container;
    public final ImageView logo;
    public final TextView versionName;

    private SplashBinding(RelativeLayout root, ImageView logo, TextView versionName) {
        this.root = root;
        this.container = root;
        this.logo = logo;
        this.versionName = versionName;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_splash, null, false));
    }

    public static SplashBinding bind(View view) {
        // The root must be a RelativeLayout; any other root type makes the cast throw.
        return new SplashBinding((RelativeLayout) view, view.findViewById(R.id.logo), view.findViewById(R.id.version_name));
    }
}
