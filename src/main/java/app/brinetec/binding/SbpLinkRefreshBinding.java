/*
 * Abstract data-binding base for the link-refresh screen. It holds the two-line action button with
 * progress, the icon, the content layout and the BindingStates data, which subclasses reach
 * directly and others read through getData. inflate builds it from
 * R.layout.sbp_link_refresh_fragment through DataBindingUtil and casts the result to this type at
 * the call. Applying new data is left to the subclass's setData.
 */
package app.brinetec.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.ctobsubscription.impl.view.SbpLinkRefreshFragment;

public abstract class SbpLinkRefreshBinding extends ViewDataBinding {

    public static final int sFlags = 0;
    /**
     * Protected, unlike the public data fields of the sibling bindings; null until assigned.
     */
    protected SbpLinkRefreshFragment.BindingStates data;
    public final TwoLineButtonWithProgress actionButton;
    public final LinearLayout contentLayout;
    public final ImageView iconView;

    public SbpLinkRefreshBinding(Object identifier, View root, TwoLineButtonWithProgress actionButton, ImageView iconView, LinearLayout contentLayout) {
        super(2, root, identifier);
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
    }

    public SbpLinkRefreshFragment.BindingStates getData() {
        return data;
    }

    public abstract void setData(SbpLinkRefreshFragment.BindingStates bindingStates);

    /**
     * Inflates the sbp_link_refresh_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static SbpLinkRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.sbp_link_refresh_fragment, parent, attachToParent);
    }
}
