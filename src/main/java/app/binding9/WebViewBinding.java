/*
 * Abstract binding for the confirmation_tds_fragment layout. It exposes the layout's WebView and
 * holds a StateFlags model, which subclasses set through setModel and getModel returns. The static
 * inflate builds an instance through DataBindingUtil.
 */
package app.binding9;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.confirmation.ui.TdsConfirmationFragment;

public abstract class WebViewBinding extends ViewDataBinding {

    public static final int ZERO_FLAG;
    public final WebView webView;

    /**
     * Set by the subclass setModel before it requests a rebind, and read back by executeBindings.
     */
    protected TdsConfirmationFragment.StateFlags model;

    static {
        ZERO_FLAG = 0;
    }

    public WebViewBinding(Object obj, View view, WebView webView) {
        super(2, view, obj);
        this.webView = webView;
    }

    public abstract void setModel(TdsConfirmationFragment.StateFlags stateFlags);

    public TdsConfirmationFragment.StateFlags getModel() {
        return model;
    }

    /**
     * Inflates confirmation_tds_fragment through the app's binder mapper, as the generated binding does.
     */
    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.confirmation_tds_fragment, root, attachToRoot);
    }
}
