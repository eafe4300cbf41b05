/*
 * Shows the privacy policy page in a WebView, with an on-screen back button that behaves like the
 * system back key.
 */
package com.wellelin.moneytracker.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.wellelin.moneytracker.R;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ViewIds;

import java.util.HashMap;

public final class PolicyActivity extends AppCompatActivity {
    /**
     * Lazily created map from view id to view, used by findCachedView.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_privacypolicy);
        ((ImageButton) findCachedView(ViewIds.backbtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onBackPressed();
            }
        });

        ((WebView) findCachedView(ViewIds.webview)).loadUrl("http://privacy.example/policy.html");
    }

    /**
     * Caches each id's view after the first lookup; a missing view is stored as null and looked up
     * again on the next call.
     */
    public View findCachedView(int number) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(Integer.valueOf(number));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(number);
        _$_findViewCache.put(Integer.valueOf(number), findViewById);
        return findViewById;
    }
}
