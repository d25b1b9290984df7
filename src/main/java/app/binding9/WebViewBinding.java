package app.binding9;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import app.confirmation.ui.TdsConfirmationFragment;

public abstract class WebViewBinding extends ViewDataBinding {

    /**
     * Always 0; nothing in this class changes it.
     */
    public static final int ZERO_FLAG;
    public final WebView webView;

    public TdsConfirmationFragment.StateFlags model;

    static {
        ZERO_FLAG = 0;
    }

    public WebViewBinding(Object obj, View view, WebView webView) {
        // The 2 reserves two LiveData observer slots: 0 for completion and 1 for loading.
        super(2, view, obj);
        this.webView = webView;
    }

    public abstract void setModel(TdsConfirmationFragment.StateFlags stateFlags);
}
