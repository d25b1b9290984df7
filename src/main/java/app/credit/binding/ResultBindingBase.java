/*
 * Base of the additional info binding: it holds the HintData result and the title view, leaves
 * setResult to the subclass, and inflates the layout through DataBindingUtil. No local ids are
 * reserved, so nothing is observed.
 */
package app.credit.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.creditinfo.ui.AdditionalInfoDialog;

public abstract class ResultBindingBase extends ViewDataBinding {

    public static final int FLAG_NONE;

    /**
     * Read by executeBindings and onItemClick; set through setResult.
     */
    public AdditionalInfoDialog.HintData result;

    public final TextView title;

    static {
        FLAG_NONE = 0;
    }

    public ResultBindingBase(Object component, View root, TextView title) {
        super(0, root, component);
        this.title = title;
    }

    public abstract void setResult(AdditionalInfoDialog.HintData result);

    /** Inflates additional_info_fragment, whose binding is a ResultBinding. */
    public static ResultBindingBase inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.additional_info_fragment, parent, attachToParent);
    }
}
