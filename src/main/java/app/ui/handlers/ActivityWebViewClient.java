/*
 * Sends a WebView's link clicks and page-load events to one of two host screens, chosen by the
 * kind value given at construction. For kind 0, every requested link is loaded again in the same
 * WebView. For any other kind, the URL is checked for payment-pending or payment-failure markers,
 * and a match ends the host activity with a result code; any other URL is loaded in place. When a
 * page finishes loading, each kind dismisses its host's loading dialog, so the host must be the
 * matching activity subclass.
 */
package app.ui.handlers;

import android.app.Activity;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import com.brilalor.app_ui.main.ChartsActivity;
import com.brilalor.app_ui.main.PaymentWebView;
import app.ui.AppLogger;
import app.input.StringUtils;
import app.anim.AssetReader;

public final class ActivityWebViewClient extends WebViewClient {
    /**
     * In onPageFinished, 0 casts the host to ChartsActivity and any other value casts it to
     * PaymentWebView, so a mismatched pair throws ClassCastException when the first page finishes.
     */
    public final int kind;
    public final AppCompatActivity host;

    public ActivityWebViewClient(AppCompatActivity screenHost, int i) {
        this.kind = i;
        this.host = screenHost;
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        AppCompatActivity screenHost = this.host;
        switch (this.kind) {
            case 0:
                Uri url = webResourceRequest.getUrl();
                if (url != null) {
                    String string = url.toString();
                    if (string != null && webView != null) {
                        webView.loadUrl(string);
                    }
                }
                // Returning true tells the WebView that the request was handled here, so
                // navigation happens only through the loadUrl call above; a null URL or a null
                // WebView leaves the page as it is.
                return true;
            default:
                Uri paymentUri = webResourceRequest.getUrl();
                if (paymentUri != null) {
                    String paymentUrl = paymentUri.toString();
                    if (paymentUrl != null) {
                        // Pending is tested before failure, so a URL that contains both markers
                        // finishes as pending.
                        boolean isPending = StringUtils.contains(paymentUrl, "payment-pending", false);
                        if (isPending) {
                            Activity activity = (PaymentWebView) screenHost;
                            // -1 is Activity.RESULT_OK, which the calling screen receives as the
                            // outcome of this payment screen.
                            activity.setResult(-1);
                            activity.finish();
                        } else if (StringUtils.contains(paymentUrl, "payment-failure", false)) {
                            Activity activity = (PaymentWebView) screenHost;
                            // 0 is Activity.RESULT_CANCELED, which lets the caller tell failure
                            // apart from pending.
                            activity.setResult(0);
                            activity.finish();
                        } else {
                            Log.d("RETURNINTENT", paymentUrl);
                            if (webView != null) {
                                webView.loadUrl(paymentUrl);
                            }
                        }
                    }
                }
                return true;
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        AppCompatActivity screenHost = this.host;
        switch (this.kind) {
            case 0:
                super.onPageFinished(webView, url);
                String tag = AppLogger.TAG;
                AssetReader.dismissDialog(((ChartsActivity) screenHost).loadingDialog);
                break;
            default:
                super.onPageFinished(webView, url);
                String paymentTag = AppLogger.TAG;
                AssetReader.dismissDialog(((PaymentWebView) screenHost).loadingDialog);
                break;
        }
    }
}
