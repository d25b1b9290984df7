/*
 * Abstract base for the result screen's binding. It holds the result-flags model, exposes it under
 * the name model, and inflates the result layout. setModel forwards to setResultModel, which each
 * subclass implements.
 */
package creditrequest.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestResultFragment;

public abstract class ResultBindingBase extends ViewDataBinding {

    public static final int sIncludes;
    /**
     * Read back by getModel and used by subclasses to drive the panels.
     */
    public CreditRequestResultFragment.ResultFlags viewModel;

    public ResultBindingBase(Object o, View root) {
        super(0, root, o);
    }

    public abstract void setResultModel(CreditRequestResultFragment.ResultFlags value);

    /** The result flags, under the name the screen sets them by (`model`). */
    public CreditRequestResultFragment.ResultFlags getModel() {
        return viewModel;
    }

    public void setModel(CreditRequestResultFragment.ResultFlags value) {
        // Delegates so the model name and the setResultModel name behave the same.
        setResultModel(value);
    }

    /** Inflates credit_request_result_fragment through DataBindingUtil, as generated bindings do. */
    public static ResultBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate returns the binding for credit_request_result_fragment, cast to
        // this base type.
        return DataBindingUtil.inflate(inflater, R.layout.credit_request_result_fragment, parent, attachToParent);
    }

    static {
        sIncludes = 0;
    }
}
