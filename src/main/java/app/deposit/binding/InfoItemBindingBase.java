/*
 * Holds the icon and title views and the clickable info item for InfoItemBinding, with a count of
 * 0 observed fields passed to ViewDataBinding.
 */
package app.deposit.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public abstract class InfoItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Set through setVariable; read both during binding and when a click arrives.
     */
    @Nullable
    public DepositInfoFragment.ClickableItem info;

    public InfoItemBindingBase(Object _bindingComponent, View _root, AppCompatImageView iconView, AppCompatTextView titleView) {
        super(0, _root, _bindingComponent);
        this.iconView = iconView;
        this.titleView = titleView;
    }

}
