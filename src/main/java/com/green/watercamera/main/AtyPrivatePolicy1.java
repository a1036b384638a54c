package com.green.watercamera.main;

import android.os.Bundle;

import com.green.watercamera.R;

/**
 * The privacy policy opened from the consent popup: extra url.
 */
public class AtyPrivatePolicy1 extends PolicyActivity {

    @Override
    protected void process(Bundle savedInstanceState) {
        binding.title.setText(R.string.Privacy_Policy);
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
