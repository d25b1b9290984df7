/*
 * Binds one C2B subscription row to its ListItem. setVariable stores the item and marks it dirty.
 * executeBindings copies the item's name into the value text. A click on the row container hands
 * the item to the item's own click callback. Dirty bits are read and cleared under a lock, so a
 * change made during a rebind sets a fresh bit for the next pass instead of being lost.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import app.ui.edittext.ButtonClickHandler;
import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment;

/**
 * Binds one C2B subscription row. Dirty bit 1 is the ListItem and bit 2 is a full rebind. The row
 * observes no LiveData, so onFieldChange always returns false.
 */
public final class C2bSubscriptionMainSettingsBindingImpl extends C2bSubscriptionMainSettingsBinding implements ButtonClickHandler.ClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ButtonClickHandler clickListener;
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.sbp_right_img, 2);
    }

    public C2bSubscriptionMainSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 3-slot array. Slot 2 is the image found through sViewsWithIds; slots
        // 0 and 1, the container and the value text, come from the layout's binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private C2bSubscriptionMainSettingsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(view, ((TextView)bindings[1]), (ConstraintLayout)bindings[0], dataBindingComponent);
        ImageView sbpRightImage = (ImageView)bindings[2];
        this.dirtyFlags = -1L;
        this.containerLayout.setTag(null);
        this.valueText.setTag(null);
        // Storing this under R.id.dataBinding lets DataBindingUtil find the binding again from its
        // root view.
        view.setTag(R.id.dataBinding, this);
        // The row has a single click target, so onButtonClick ignores the id 1 given here.
        this.clickListener = new ButtonClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override  // app.ui.edittext.ButtonClickHandler$ClickCallback
    public final void onButtonClick(View view, int id) {
        // The item is read at click time, so a click before setVariable, or after a null item was
        // set, does nothing.
        C2bSubscriptionMainSettingsFragment.ListItem listItem = this.state;
        if(listItem != null) {
            listItem.getOnClick().invoke(listItem.getItem());
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        C2bSubscriptionMainSettingsFragment.ListItem listItem = this.state;
        // name stays null when neither bit is set or no item is bound. For example, setVariable
        // alone leaves flags at 1; 3 & 1 is non-zero, so the name is read, while 1 & 2 is zero and
        // the listener is not set again.
        String name = (3L & flags) == 0L || listItem == null ? null : listItem.getName();
        if((flags & 2L) != 0L) {
            // The handler object never changes, so it only needs attaching on a full rebind.
            this.containerLayout.setOnClickListener(this.clickListener);
        }
        if((flags & 3L) != 0L) {
            TextBindingAdapter.setText(this.valueText, name);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // 11 is the same id passed to notifyPropertyChanged below. Any other id returns false, so
        // the caller learns this binding has no such variable.
        if(11 == variableId) {
            this.state = (C2bSubscriptionMainSettingsFragment.ListItem)variable;
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(11);
            this.requestRebind();
            return true;
        }
        return false;
    }
}
