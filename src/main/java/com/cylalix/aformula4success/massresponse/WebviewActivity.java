/*
 * Opens a web page in WebViewFragment, placed into the container view. The link comes from the
 * "url" extra, which the list screens set from an item's reviews link.
 */
package com.cylalix.aformula4success.massresponse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class WebviewActivity extends AppCompatActivity{



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aa_webview);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        Intent intent = getIntent();
        String url = "www.google.com";

        if (intent!=null){
            // This overwrites the default whenever an intent exists; with no "url" extra it yields
            // null, and that null is what reaches newInstance.
            url = intent.getStringExtra("url");
            Toast.makeText(this, url, Toast.LENGTH_LONG).show();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();

        WebViewFragment fragment = WebViewFragment.newInstance(url);

        fragmentManager.beginTransaction()
                .replace(R.id.container,fragment)
                .commit();
    }
}
