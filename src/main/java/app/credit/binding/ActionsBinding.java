/*
 * Binds a row of three buttons to a DebtActions item. The constructor takes the root layout and
 * three TextViews from the mapped view array, builds one ItemClickListener per button and calls
 * invalidateAll to schedule the first pass. executeBindings attaches the listeners only when the
 * full-rebind bit is set, so a later item change leaves the views alone. Clicks come back through
 * onItemClick, which reads the current item at click time, so setItem may run before or after the
 * buttons are wired.
 */
package app.credit.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.creditinfo.DebtActions;
import app.ui.listeners2.ItemClickListener;

public final class ActionsBinding
        extends ActionsBindingBase
        implements ItemClickListener.ItemClickCallback {

    /**
     * Bit 0 (value 1) marks a new item and bit 1 (value 2) marks a full rebind. The -1 start value
     * keeps every bit pending until the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;
    public final TextView firstButton;
    public final ItemClickListener firstClickHandler;
    public final TextView secondButton;
    public final ItemClickListener secondClickHandler;
    public final TextView thirdButton;
    public final ItemClickListener thirdClickHandler;

    public ActionsBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
        // Four slots are mapped: index 0 is the root LinearLayout and indexes 1 to 3 are the three
        // buttons in order.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 4, null, null));
    }

    private ActionsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
        super(paramView, paramDataBindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        firstButton = (TextView) bindings[1];
        firstButton.setTag(null);
        secondButton = (TextView) bindings[2];
        secondButton.setTag(null);
        thirdButton = (TextView) bindings[3];
        thirdButton.setTag(null);
        paramView.setTag(R.id.dataBinding, this);
        thirdClickHandler = new ItemClickListener(this, 3);
        firstClickHandler = new ItemClickListener(this, 1);
        secondClickHandler = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Only bit 1 is tested, so a setItem that sets just bit 0 reaches here and changes
        // nothing. The buttons need no rebinding because onItemClick looks the item up on every
        // click.
        if ((l & 0x2) != 0L) {
            firstButton.setOnClickListener(firstClickHandler);
            secondButton.setOnClickListener(secondClickHandler);
            thirdButton.setOnClickListener(thirdClickHandler);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int paramInt, Object paramObject) {
        if (18 == paramInt) {
            setItem((DebtActions) paramObject);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject) {
        return false;
    }

    @Override
    public final void setItem(DebtActions paramDebtActions) {
        item = paramDebtActions;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View paramView, int paramInt) {
        // The mapping is crossed: id 1 calls onSecondaryAction, id 2 calls onTertiaryAction, id 3
        // calls onPrimaryAction, so the first button runs the secondary action.
        if (paramInt != 1) {
            if (paramInt != 2) {
                // Any other id falls through with no action, as does any click while item is null.
                if (paramInt == 3) {
                    DebtActions actions = item;
                    if (actions != null) actions.onPrimaryAction();
                }
            } else {
                DebtActions actions = item;
                if (actions != null) actions.onTertiaryAction();
            }
        } else {
            DebtActions actions = item;
            if (actions != null) actions.onSecondaryAction();
        }
    }
}
