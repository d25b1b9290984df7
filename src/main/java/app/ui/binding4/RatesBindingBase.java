/*
 * Declares the data-binding contract for the rates screen: the view state variable, the toolbar
 * found during binding, an abstract setRates for the implementation, and a static inflate through
 * DataBindingUtil.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryRatesFragment;

public abstract class RatesBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    /**
     * Assigning this field directly marks nothing dirty; setRates is the entry point expected to
     * request the rebind.
     */
    public EntryRatesFragment.ViewState rates;
    public final Toolbar toolbar;

    public RatesBindingBase(Object obj, View view, Toolbar toolbar2) {
        super(7, view, obj);
        this.toolbar = toolbar2;
    }

    public abstract void setRates(EntryRatesFragment.ViewState viewState);

    /** The rates screen's binding (layout entry_rates_fragment), inflated through the module's mapper. */
    public static RatesBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.entry_rates_fragment, parent, attachToParent);
    }
}
