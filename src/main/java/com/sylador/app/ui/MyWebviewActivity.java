package com.sylador.app.ui;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.sylador.app.R;
import com.sylador.app.common.Constants;

/**
 * Shows the user agreement or privacy policy: the title (extra Constants.WEBURL_TITLE) and the
 * page at extra "url".
 */
public class MyWebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setTitle(getIntent().getStringExtra(Constants.WEBURL_TITLE));
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
