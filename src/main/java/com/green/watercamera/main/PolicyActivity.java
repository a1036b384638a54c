package com.green.watercamera.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.green.watercamera.databinding.ActivityPolicyBinding;

/**
 * A policy web page: extras policy_url and policy_title.
 */
public class PolicyActivity extends BaseActivity {
    protected ActivityPolicyBinding binding;

    @Override
    protected void loadLayout() {
        binding = ActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initPageView() {
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initPageViewListener() {
        binding.leftBtn.setOnClickListener(view -> finish());
        // Links open in this page rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressbar.setProgress(newProgress);
                binding.progressbar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        binding.title.setText(getIntent().getStringExtra("policy_title"));
        binding.webView.loadUrl(getIntent().getStringExtra("policy_url"));
    }
}
