/*
 * Wraps a WebView in a support Fragment: newInstance stores the url in the fragment's argument
 * bundle, and onCreateView reads it back to load the page.
 */
package com.cylalix.aformula4success.massresponse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that loads the url given to newInstance and keeps link taps inside it.
 */
public class WebViewFragment extends Fragment {

    private static final String ARG_URL = "url";

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        // Because the url is kept in the arguments rather than in a field, the framework can
        // restore it when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(getActivity());
        webView.setWebViewClient(new WebViewClient());
        // Precondition: the fragment must be built by newInstance, otherwise getArguments() is
        // null here.
        webView.loadUrl(getArguments().getString(ARG_URL));
        return webView;
    }
}
