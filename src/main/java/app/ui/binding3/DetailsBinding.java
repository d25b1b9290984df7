/*
 * Base binding for a layout with an action button. The four fields hold the bound values. The
 * abstract setters, written in DetailsBindingImpl, store a value and schedule a rebind.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {
    public String title;
    public View.OnClickListener clickListener;
    public Boolean visibleFlag;
    public Boolean enabledFlag;
    public final Button actionButton;

    public DetailsBinding(Object bindingComponent, View view, Button actionButton) {
        super(bindingComponent, view, 0);

        this.actionButton = actionButton;
    }

    public abstract void setEnabledFlag(Boolean enabled);

    public abstract void setTitle(String text);

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setVisibleFlag(Boolean visible);
}
