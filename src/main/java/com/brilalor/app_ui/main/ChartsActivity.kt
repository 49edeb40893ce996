package com.brilalor.app_ui.main

import android.app.Dialog
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import app.anim.AssetReader
import app.auth.InjectedActivity
import app.ui.binding.WebViewContainer
import app.ui.handlers.ActivityWebViewClient
import com.brilalor.R

/**
 * The charts page in a WebView. The loader shows until ActivityWebViewClient (kind 0) sees the page
 * finished and dismisses loadingDialog. The address comes under Constants.WEB_URL_KEY, else the charts page.
 */
class ChartsActivity : InjectedActivity(7) {
    lateinit var binding: WebViewContainer
    @JvmField
    var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_web_view, null) as ConstraintLayout
        binding = WebViewContainer(root, root.findViewById(R.id.webView), 0)
        setContentView(root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ActivityWebViewClient(this, 0)
        loadingDialog = AssetReader.createProgressDialog(this)
        binding.webView.loadUrl(intent.getStringExtra(Constants.WEB_URL_KEY) ?: "app.example/#/result")
    }
}
