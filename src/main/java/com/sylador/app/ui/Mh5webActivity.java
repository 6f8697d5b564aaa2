/*
 * Screen that inflates a layout holding a WebView and loads the url extra into it;
 * MyWebviewActivity reuses this onCreate.
 */
package com.sylador.app.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sylador.app.R;

/**
 * Shows the web page that the remote switch names (extra "url").
 */
public class Mh5webActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        WebView webView = findViewById(R.id.webview);
        // With any WebViewClient set, links clicked in the page load in this WebView instead of
        // going to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
