/*
 * Loads one fixed web address into the layout's WebView when created.
 */
package com.calvavo.saxviceoc;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

public class InfoActivity extends AppCompatActivity {

    private WebView browser;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        // Looked up after setContentView, since findViewById finds nothing before the layout is
        // set.
        browser = findViewById(R.id.webview);
        browser.loadUrl("https://info.example");

    }

    /**
     * Back closes the page.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
