/*
 * Holds a Button, two TextViews and an ImageView from the result layout, plus a ResultBindings
 * view model slot, leaving setViewModel to the implementation that fills the views. The superclass
 * gets 0 observed-field slots, matching an implementation that registers no LiveData.
 */
package app.vellaro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsResultFragment;

public abstract class VellaRoResultBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    /**
     * Set through the implementation's setViewModel, which also requests a rebind; getViewModel()
     * returns it as stored.
     */
    public CreditApplicationProvideDocsResultFragment.ResultBindings mViewModel;

    public final Button button;

    public final TextView title;

    public final TextView subtitle;

    public final ImageView icon;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The implementation passes these from binding slots 4, 3, 2 and 1, so button, title, subtitle
     * and icon must stay in this order.
     */
    public VellaRoResultBinding(Object obj, View view, Button button, TextView title, TextView subtitle, ImageView icon) {
        super(0, view, obj);
        this.button = button;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    /**
     * With attachToRoot true, the inflated layout is also added to root.
     */
    public static VellaRoResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_application_provide_docs_result, root, attachToRoot);
    }

    public CreditApplicationProvideDocsResultFragment.ResultBindings getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(CreditApplicationProvideDocsResultFragment.ResultBindings resultBindings);
}
