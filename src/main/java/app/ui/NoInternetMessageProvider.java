/*
 * Resolves the localized no-internet error message from resources through a Context.
 */
package app.ui;

import android.content.Context;

import com.brilalor.R;

import kotlin.jvm.internal.Intrinsics;

public final class NoInternetMessageProvider {
    public final Context context;

    public NoInternetMessageProvider(Context context) {
        this.context = context;
    }

    public final String getNoInternetMessage() {
        String string = this.context.getString(R.string.error_no_internet);
        // Throws if the resource lookup returns null.
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * getString, offlineMessage and noInternetMessage are aliases that all return the same
     * resource string.
     */
    public final String getString() {
        return getNoInternetMessage();
    }

    public final String offlineMessage() {
        return getNoInternetMessage();
    }

    public final String noInternetMessage() {
        return getNoInternetMessage();
    }
}
