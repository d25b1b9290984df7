/*
 * Concrete binding for the two-button dialog: it maps the inflated views, connects both buttons to
 * click callbacks, and copies the BlockDialogData texts, color and visibility into the views.
 * setViewModel and invalidateAll set dirty bits under the object lock and request a rebind;
 * executeBindings later takes and clears those bits. Clicks come back through ViewClickHandler ids
 * 1 and 2 to onClick, which runs the matching action of the current view model.
 */
package app.card.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;

public final class CardsListBindingImpl extends CardsListBinding3 implements callback.ViewClickHandler.ClickCallback {
    public final callback.ViewClickHandler clickCallback1;
    public final callback.ViewClickHandler clickCallback2;

    /**
     * Dirty bits: 1 for a new view model and 2 for invalidateAll. The starting value -1 makes the
     * first executeBindings see both.
     */
    public long dirtyFlags = -1;

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Maps R.id.layout_message to slot 5 of the six slots that mapBindings fills; the
        // constructor reads slots 0 to 4.
        sparseIntArray.put(R.id.layout_message, 5);
    }

    public CardsListBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, VIEWS_WITH_IDS));
    }

    private CardsListBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 3 and 4 are the buttons, 2 and 1 the labels, and 0 the root LinearLayout.
        super(dataBindingComponent, view, (Button) bindings[3],
                (Button) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);

        view.setTag(R.id.dataBinding, this);

        this.clickCallback1 = new callback.ViewClickHandler(this, 1);
        this.clickCallback2 = new callback.ViewClickHandler(this, 2);

        // Comes after both click handlers are built, so the first rebind can attach them.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18 is accepted; any other id returns false and changes nothing.
        if (18 != i) {
            return false;
        }
        setViewModel((CardsListFragment.BlockDialogData) obj);
        return true;
    }

    @Override
    public final void setViewModel(CardsListFragment.BlockDialogData blockDialogData) {
        this.viewModel = blockDialogData;
        // Flags change under the lock because executeBindings() reads and clears them under the same lock.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onClick(View view, int i) {
        // Id 1 runs firstAction and id 2 runs secondAction; a null view model or any other id does
        // nothing.
        if (i != 1) {
            if (i == 2) {
                CardsListFragment.BlockDialogData blockDialogData = this.viewModel;
                if ((blockDialogData != null ? 1 : 0) != 0) {
                    blockDialogData.secondAction.invoke();
                }
            }
        } else {
            CardsListFragment.BlockDialogData blockDialogData2 = this.viewModel;
            if ((blockDialogData2 != null ? 1 : 0) != 0) {
                blockDialogData2.firstAction.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        String str2;
        int i;
        boolean z;
        String str3;
        String str4;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a change made during binding
            // sets them again instead of being lost.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardsListFragment.BlockDialogData blockDialogData = this.viewModel;
        // Either bit makes j2 non-zero, so both a new view model and a full rebind rewrite every
        // view; a null view model writes null texts, color 0 and visible false.
        long j2 = j & 3;
        String str5 = null;
        if (j2 == 0 || blockDialogData == null) {
            i = 0;
            z = false;
            str4 = null;
            str3 = null;
            str2 = null;
        } else {
            str5 = blockDialogData.firstButtonText;
            z = blockDialogData.firstButtonVisible;
            str2 = blockDialogData.firstLabelText;
            str3 = blockDialogData.secondLabelText;
            str4 = blockDialogData.secondButtonText;
            i = blockDialogData.firstButtonTextColor;
        }
        // Listeners are attached only when bit 2 is set, which means after invalidateAll().
        if (((j & 2) != 0)) {
            this.firstButton.setOnClickListener(this.clickCallback1);
            this.secondButton.setOnClickListener(this.clickCallback2);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.firstButton, str5);
            this.firstButton.setTextColor(i);
            BindingAdapters.setVisible(this.firstButton, z);
            TextViewBindingAdapter.setText(this.secondButton, str4);
            TextViewBindingAdapter.setText(this.firstLabel, str2);
            TextViewBindingAdapter.setText(this.secondLabel, str3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 outright, and executeBindings still rebinds the view model because its
            // mask 3 includes bit 2.
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
