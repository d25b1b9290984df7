/*
 * Binds a ChoiceItem to a list row whose root layout, body view and title view are all clickable.
 * Each view gets its own ViewClickHandler with source ids 1, 2 and 3, and onClick maps each of
 * them to the item's select(), doing nothing while no item is set. Bit 1 marks a new item and bit
 * 2 a full invalidation. The title text follows either bit, while click listeners are attached
 * only on bit 2. No LiveData is observed, so the title changes only when the item is set again.
 */
package app.binding6;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import callback.ViewClickHandler;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenListFragment.ChoiceItem;

public final class PelmeFenListItemBindingImpl extends PelmeFenListItemBinding implements ViewClickHandler.ClickCallback {
    public final ViewClickHandler bodyClickListener;
    public final ViewClickHandler rootClickListener;
    public final ViewClickHandler titleClickListener;
    public final ConstraintLayout rootLayout;
    public final View bodyView;
    public long dirtyFlags = -1;

    public PelmeFenListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once and passed on, so the title view can reach the super constructor.
    private PelmeFenListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] is the title view handed to the base class field; index 0 is the root layout
        // and index 2 the body view.
        super(bindingComponent, root, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bodyView = (View) bindings[2];
        this.bodyView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Handler ids match the onClick cases: root 1, title 2, body 3.
        this.rootClickListener = new ViewClickHandler(this, 1);
        this.titleClickListener = new ViewClickHandler(this, 2);
        this.bodyClickListener = new ViewClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 11 is accepted; any other id returns false and leaves the item as it
        // is.
        if (11 != variableId) {
            return false;
        }
        this.item = (ChoiceItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String text = null;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChoiceItem choiceItem = this.item;
        // With no item the text stays null, so setText clears the title.
        if ((dirtyFlags2 & 3) != 0 && choiceItem != null) {
            text = choiceItem.getText();
        }
        // Listeners are set only on a full invalidation, such as the first pass; they read item at
        // click time, so replacing the item needs no reattachment.
        if ((dirtyFlags2 & 2) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.bodyView.setOnClickListener(this.bodyClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
        }
        if ((dirtyFlags2 & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override
    public final void onClick(View view, int sourceId) {
        boolean z = true;
        // All three source ids lead to the same select() call, so a click anywhere on the row
        // selects the item; unknown ids are ignored.
        switch (sourceId) {
            case 1:
                ChoiceItem choiceItem = this.item;
                if (choiceItem != null) {
                    choiceItem.select();
                    return;
                }
                return;
            case 2:
                ChoiceItem choiceItem2 = this.item;
                if (choiceItem2 != null) {
                    choiceItem2.select();
                    return;
                }
                return;
            case 3:
                ChoiceItem choiceItem3 = this.item;
                if (choiceItem3 == null) {
                    z = false;
                }
                if (z) {
                    choiceItem3.select();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
