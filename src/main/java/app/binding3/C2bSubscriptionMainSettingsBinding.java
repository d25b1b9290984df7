package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

/**
 * Base binding for one C2B subscription list row. Its 0 observed fields match the Impl, whose onFieldChange
 * always returns false.
 */
public abstract class C2bSubscriptionMainSettingsBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;
    public final TextView valueText;
    public C2bSubscriptionMainSettingsFragment.ListItem state;

    public C2bSubscriptionMainSettingsBinding(View rootView, TextView valueText, ConstraintLayout containerLayout, Object bindingComponent) {
        super(0, rootView, bindingComponent);
        this.valueText = valueText;
        this.containerLayout = containerLayout;
    }
}
