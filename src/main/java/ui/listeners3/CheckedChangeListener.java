/*
 * Forwards a switch's checked-state changes to the info model held by the owning
 * AccountInfoSwitchBinding.
 */
package ui.listeners3;

import android.widget.CompoundButton;

import accountdetails.databinding.AccountInfoSwitchBinding;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckedChangeOwner owner;

    public interface CheckedChangeOwner {}

    public CheckedChangeListener(CheckedChangeOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The owner must be an AccountInfoSwitchBinding or this cast throws ClassCastException;
        // while the model is null, changes are ignored.
        final DrareNexInfoFragment.SwitchableItem state = ((AccountInfoSwitchBinding) owner).mInfoModel;
        if (state != null) {
            state.onCheckedChanged(buttonView, isChecked);
        }
    }
}
