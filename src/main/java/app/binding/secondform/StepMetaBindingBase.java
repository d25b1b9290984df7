/*
 * Base for the step-meta binding: it keeps the step list view and the current BindingModel, which
 * subclasses write in setModel and callers read back through getModel. The static inflate builds
 * the layout and returns the binding resolved for it.
 */
package app.binding.secondform;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.firstform.stepmeta.view.JalriRexRequestFirstFormStepMetaFragment;

public abstract class StepMetaBindingBase extends ViewDataBinding {
    public static final int DEFAULT_ID;
    public final RecyclerView stepList;
    /**
     * Protected so the concrete binding can write it; null until setModel runs.
     */
    protected JalriRexRequestFirstFormStepMetaFragment.BindingModel mModel;

    static {
        DEFAULT_ID = 0;
    }

    public StepMetaBindingBase(Object component, View root, RecyclerView stepList) {
        super(component, root, 4);
        this.stepList = stepList;
    }

    public abstract void setModel(JalriRexRequestFirstFormStepMetaFragment.BindingModel bindingModel);

    public JalriRexRequestFirstFormStepMetaFragment.BindingModel getModel() {
        return mModel;
    }

  /**
   * Inflates pre_approved_credit_request_first_form_step_meta_fragment through the app's binder mapper, as the generated binding does.
   */
  public static StepMetaBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as false leaves adding the view to root to the caller, while root can
    // still supply layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.pre_approved_credit_request_first_form_step_meta_fragment, root, attachToRoot);
  }
}
