/*
 * Screen that SplashActivity opens after the agreement is accepted or when the remote switch falls
 * back; it only inflates activity_main.
 */
package com.sylador.app.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.sylador.app.R;

/**
 * The app's main screen, opened by SplashActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
