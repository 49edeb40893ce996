package com.brilalor.app_ui.main

import android.app.Dialog
import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import app.anim.AssetReader
import app.ui.handlers.ActivityWebViewClient

/**
 * Shows the payment page named by the "payment_url" extra. ActivityWebViewClient finishes the
 * screen with RESULT_OK on the gateway's "payment-pending" link and RESULT_CANCELED on
 * "payment-failure"; the loading dialog stays until a page has finished.
 */
class PaymentWebView : AppCompatActivity() {

    lateinit var loadingDialog: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        setContentView(webView)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = ActivityWebViewClient(this, 1)
        loadingDialog = AssetReader.createProgressDialog(this)
        webView.loadUrl(intent.getStringExtra("payment_url").orEmpty())
    }
}
