/*
 * Lets the parent inflate the WebView and start loading the url extra, then replaces the screen
 * title with the title extra.
 */
package com.sylador.app.ui;

import android.os.Bundle;

import com.sylador.app.common.Constants;

/**
 * Shows the user agreement or privacy policy: the page at extra "url", as Mh5webActivity does,
 * under the title in extra Constants.WEBURL_TITLE.
 */
public class MyWebviewActivity extends Mh5webActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(Constants.WEBURL_TITLE));
    }
}
