/*
 * Holds a close button, a switch view and the current switchable info item for a switch row
 * binding. The 1 passed to ViewDataBinding reserves one observed local field for a subclass to
 * register.
 */
package app.deposit.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public abstract class InfoSwitchBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final SwitchCompat switchView;

    /**
     * Nullable, so any subclass that reads it must handle an unset item.
     */
    @Nullable
    public DepositInfoFragment.SwitchableItem info;

    public InfoSwitchBindingBase(Object _bindingComponent, View _root, AppCompatImageButton closeButton, SwitchCompat switchView) {
        super(1, _root, _bindingComponent);
        this.closeButton = closeButton;
        this.switchView = switchView;
    }

}
