package conditiondetails.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view.ConditionDetailsFragment;

/**
 * Base of the savings account conditions screen's binding
 * (fragment_accumulation_account_condition_details): the views that ConditionDetailsBinding binds
 * and the screen's bindings model.
 */
public abstract class ConditionDetailsBindingBase extends ViewDataBinding {
    public final TextView labelText;
    public final AppBarLayout appBar;
    public final TextView subtitleText;
    public final TextView actionTextOne;
    public final TextView actionTextTwo;
    public final TextView footerText;
    public final Toolbar toolbar;
    public final TextView headerText;
    protected ConditionDetailsFragment.ConditionDetailsBindings bindings;

    protected ConditionDetailsBindingBase(Object bindingComponent, View root, TextView labelText, AppBarLayout appBar,
            TextView subtitleText, TextView actionTextOne, TextView actionTextTwo, TextView footerText,
            Toolbar toolbar, TextView headerText) {
        // ConditionDetailsBinding observes seventeen LiveData fields (local ids 0 to 16).
        super(bindingComponent, root, 17);
        this.labelText = labelText;
        this.appBar = appBar;
        this.subtitleText = subtitleText;
        this.actionTextOne = actionTextOne;
        this.actionTextTwo = actionTextTwo;
        this.footerText = footerText;
        this.toolbar = toolbar;
        this.headerText = headerText;
    }

    public abstract void setViewModel(ConditionDetailsFragment.ConditionDetailsBindings bindings);

    /** The layout's bindings variable, as the fragment reads it. */
    public ConditionDetailsFragment.ConditionDetailsBindings getBindings() {
        return bindings;
    }

    /** Sets the layout's bindings variable: the fragment's name for setViewModel. */
    public void setBindings(ConditionDetailsFragment.ConditionDetailsBindings bindings) {
        setViewModel(bindings);
    }
}
