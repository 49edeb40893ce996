/*
 * Wraps a WebView so that callers can reach it through the webView field.
 */
package app.ui.binding;

import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class WebViewContainer {

    public final WebView webView;

    public WebViewContainer(ConstraintLayout rootView, WebView webView, int i) {
        this.webView = webView;
    }
}
