/*
 * Binds a ListItem to a row with a title and a value text. setVariable stores the item under id 11
 * and sets dirty bit 0x1, and executeBindings copies the item's name and description into the two
 * text views. Bit 0x2, which invalidateAll sets, also attaches the row click listener, and a click
 * passes the item's model to its onClick function.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.edittext.ButtonClickHandler;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

public final class LimitsRightBindingImpl extends LimitsMainFragmentBinding implements ButtonClickHandler.ClickCallback {

    /**
     * Slot 3 of the 4-slot bindings array holds the image, which takes no data.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.limits_right_img, 3);
    }

    public final ConstraintLayout rootLayout;

    public final TextView titleView;

    public final TextView valueView;

    public final ButtonClickHandler clickListener;

    public LimitsRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }

    private LimitsRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ImageView rightImage = (ImageView) bindings[3];

        // Slot 0 is the layout root, and slots 1 and 2 are the title and value text views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);

        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);

        // Makes this binding retrievable from the root view.
        root.setTag(R.id.dataBinding, this);

        clickListener = new ButtonClickHandler(this, 1);

        // Sets bit 0x2 and requests the first rebind, which attaches the listener and writes the
        // texts.
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2l;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
          if (11 == variableId) {
            // mItem is inherited, not declared here. Only id 11 is accepted, and any other id
            // returns false.
            this.mItem = (LimitsMainSettingsFragment.ListItem) variable;
            synchronized(this) {
                    dirtyFlags |= 0x1l;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default: return false;
        }
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock means a setVariable call during this
            // pass sets new bits for a later pass.
            this.dirtyFlags = 0L;
        }
        LimitsMainSettingsFragment.ListItem item = this.mItem;
        String itemName = null;
        String itemDescription = null;
        // With no item, both texts stay null and the views are given null text.
        if ((dirtyFlags & 0x3l) != 0) {
            if (item != null) {
                    // read item.name
                itemName = item.name;
                    // read item.description
                itemDescription = item.description;
            }
        }
        // Example: invalidateAll gives 0x2, so both this block and the text block run. setVariable
        // alone gives 0x1, which skips only this block.
        if ((dirtyFlags & 0x2l) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3l) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, itemDescription);
        }
    }
    // callback impls
    @Override
    public final void onButtonClick(View callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // item
        LimitsMainSettingsFragment.ListItem item = this.mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;



        // mItem is read once, so a concurrent setVariable cannot change it between the check and
        // the call. A click with no item does nothing.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            item.onClick.invoke(item.model);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1l): item
        flag 1 (0x2l): null
    flag mapping end*/
}
