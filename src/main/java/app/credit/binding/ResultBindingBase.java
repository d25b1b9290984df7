package app.credit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.creditinfo.ui.AdditionalInfoDialog;

/**
 * Base binding for the hint result layout; it has no observed live data, so zero is passed to the
 * superclass.
 */
public abstract class ResultBindingBase extends ViewDataBinding {

    public static final int FLAG_NONE;

    public AdditionalInfoDialog.HintData result;

    public final TextView title;

    static {
        FLAG_NONE = 0;
    }

    /**
     * The title view is stored here; the subclass passes bindings[2] as it.
     */
    public ResultBindingBase(Object component, View root, TextView title) {
        super(0, root, component);
        this.title = title;
    }

    public abstract void setResult(AdditionalInfoDialog.HintData result);
}
