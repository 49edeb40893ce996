package com.brilalor.app_ui.main

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.WebViewContainer
import com.brilalor.R

/**
 * Shows the page whose address the caller passes under Constants.WEB_URL_KEY (the drawer's charts,
 * game-rate and generate-PIN pages), following its links inside the same view.
 */
class WebViewActivity : AppCompatActivity() {
    lateinit var binding: WebViewContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_web_view, null) as ConstraintLayout
        binding = WebViewContainer(root, root.findViewById(R.id.webView), 0)
        setContentView(root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(intent.getStringExtra(Constants.WEB_URL_KEY) ?: "")
    }
}
