package app.brinetec.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.SbpLinkRefreshFragment;

/**
 * Base binding for the link refresh screen: an action button with progress, an icon and a content
 * area, driven by BindingStates.
 */
public abstract class SbpLinkRefreshBinding extends ViewDataBinding {

    public static final int sFlags = 0;
    protected SbpLinkRefreshFragment.BindingStates data;
    public final TwoLineButtonWithProgress actionButton;
    public final LinearLayout contentLayout;
    public final ImageView iconView;

    public SbpLinkRefreshBinding(Object identifier, View root, TwoLineButtonWithProgress actionButton, ImageView iconView, LinearLayout contentLayout) {
        // Two observed fields are tracked from the BindingStates.
        super(2, root, identifier);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

    public SbpLinkRefreshFragment.BindingStates getData() {
        return data;
    }

    public abstract void setData(SbpLinkRefreshFragment.BindingStates bindingStates);
}
