/*
 * Abstract binding holder for a chip selection row: it keeps the chip group, clear button and hint
 * view passed in by a subclass, and exposes the selectable item they display.
 */
package app.deposit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import ru.raldeto.businessmobile.personal.newdeposit.impl.main.view.NewDepositMainFragment;

public abstract class DepositChipsBinding extends ViewDataBinding {

    public final ChipGroup chipGroup;

    public final AppCompatImageButton clearButton;

    public final TextView hintView;

    /**
     * Bound item, assigned and read by a subclass.
     */
    public NewDepositMainFragment.SelectableItem viewModel;

    public DepositChipsBinding(Object bindingComponent, View view, ChipGroup chipGroup,
                               AppCompatImageButton clearButton, TextView hintView) {
        super(8, view, bindingComponent);
        this.chipGroup = chipGroup;
        this.clearButton = clearButton;
        this.hintView = hintView;
    }
}
