package org.cocos2dx.vivo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Common frame of the splash screens: content from getLayoutRes, then views, ad params and the ad load.
 */
public abstract class BaseActivity extends Activity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views exist before initAdParams and loadAd, which may use them.
        // Subclasses override the steps, not onCreate.
        setContentView(getLayoutRes());
        initView();
        initAdParams();
        loadAd();
    }

    protected abstract int getLayoutRes();

    protected void initView() {
    }

    protected abstract void initAdParams();

    /**
     * Empty here: a screen that does not override it loads no ad.
     */
    protected void loadAd() {
    }

    protected void showAd() {
    }

    @Override
    public void onClick(View v) {
    }

    protected void showTip(String str) {
    }
}
