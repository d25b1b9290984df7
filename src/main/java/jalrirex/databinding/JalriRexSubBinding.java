/*
 * Declares the data-binding contract for the preapproved_credit_details_sub_screen layout,
 * exposing its toolbar and the ItemsBinding variable that JalriRexSubBindingImpl applies.
 */
package jalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.jalrirex.view.JalriRexSubScreenFragment;

public abstract class JalriRexSubBinding extends ViewDataBinding {
    public static final int ZERO = 0;
    /**
     * The last ItemsBinding given to setViewData, possibly null.
     */
    protected JalriRexSubScreenFragment.ItemsBinding viewData;
    public final Toolbar toolbar;

    public JalriRexSubScreenFragment.ItemsBinding getViewData() {
        return viewData;
    }

    public abstract void setViewData(JalriRexSubScreenFragment.ItemsBinding ItemsBinding);

    public JalriRexSubBinding(Object obj, View view, Toolbar toolbar) {
        // Reserves no observable slots, since the subclass reads ItemsBinding only through plain
        // getters.
        super(obj, view, 0);
        this.toolbar = toolbar;
    }

    /**
     * Inflates preapproved_credit_details_sub_screen through the app's binder mapper, as the generated binding does.
     */
    public static JalriRexSubBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.preapproved_credit_details_sub_screen, root, attachToRoot);
    }
}
