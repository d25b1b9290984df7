/*
 * Abstract data-binding base for the web view screen. It exposes the toolbar, the WebView and the
 * Bindings object the subclass binds them to. setViewModel is implemented by the subclass.
 */
package app.bcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.investment.impl.bcswebview.view.BcsWebviewFragment;

public abstract class BcsWebviewBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final Toolbar toolbar;
    public final WebView webView;
    protected BcsWebviewFragment.Bindings viewModel;

    public BcsWebviewBinding(Object obj, View view, Toolbar toolbar2, WebView webView2) {
        // The 4 matches the four LiveData slots, 0 to 3, that the subclass observes.
        super(4, view, obj);
        this.toolbar = toolbar2;
        this.webView = webView2;
    }

    public BcsWebviewFragment.Bindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BcsWebviewFragment.Bindings bindings);

    /** Inflates the fragment_bcs_webview layout through DataBindingUtil, as the generated binding classes do. */
    public static BcsWebviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_bcs_webview, parent, attachToParent);
    }
}
