/*
 * Fragment whose whole view is a WebView created in code. A URL passed to loadUrl is remembered,
 * so it loads as soon as the view exists and again each time the view is recreated.
 */
package com.xm.ark.adcore.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.xm.ark.base.BaseFragment;

/**
 * 用 WebView 展示单个网页的 Fragment
 */
public class SceneWebFragment extends BaseFragment {
    private WebView webView;
    private String url;

    public static SceneWebFragment newInstance() {
        return new SceneWebFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed along with the view and the field is cleared. Any loadUrl call
        // after this only stores the URL until onCreateView runs again.
        webView.destroy();
        webView = null;
    }

    /**
     * 视图已创建则立即加载，否则在创建视图时加载
     */
    public void loadUrl(String url) {
        this.url = url;
        if (webView != null) {
            webView.loadUrl(url);
        }
    }
}
