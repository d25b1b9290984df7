package creditrequest.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.creditrequest.view.CreditRequestResultFragment;

/**
 * Base for the credit request result screen, holding the ResultFlags model.
 */
public abstract class ResultBindingBase extends ViewDataBinding {

    /**
     * No layouts are included, so this is always 0.
     */
    public static final int sIncludes;
    public CreditRequestResultFragment.ResultFlags viewModel;

    public ResultBindingBase(Object o, View root) {
        super(0, root, o);
    }

    public abstract void setResultModel(CreditRequestResultFragment.ResultFlags value);

    static {
        sIncludes = 0;
    }
}
