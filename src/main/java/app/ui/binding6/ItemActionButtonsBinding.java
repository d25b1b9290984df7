/*
 * Binds an ActionItemModel to a row with two buttons, each running its own action from the model.
 * setItem stores the model in the inherited item field, sets dirty bit 1 and requests a rebind.
 * executeBindings writes no model values to the views. It only attaches the two click handlers
 * when bit 2 is set, which invalidateAll does during construction. onClick reads firstAction and
 * secondAction at tap time, so the latest item decides what runs. The image, title, details and
 * layout views are cast but not written.
 */
package app.ui.binding6;

import actionitem.ActionItemModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import callback.ViewClickHandler;
import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

public final class ItemActionButtonsBinding extends ViewModelBinding implements ViewClickHandler.ClickCallback {

    /**
     * Four untagged ids go to slots 3 to 6; slots 0 to 2 hold the root and the two buttons.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Bit 1 means the item changed and bit 2 means the listeners need attaching; the -1 start is
     * replaced with 2 by invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final ViewClickHandler firstClickListener;
    public final ViewClickHandler secondClickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.image, 3);
        viewIdIndex.put(R.id.title, 4);
        viewIdIndex.put(R.id.details, 5);
        viewIdIndex.put(R.id.linearLayout, 6);
    }

    public ItemActionButtonsBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots cover indexes 0 to 6, all read by the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                7,
                null,
                viewIdIndex
        ));
    }

    private ItemActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and the root go up to the parent; the two buttons are kept in this
        // class's own fields.
        super(bindingComponent, root);
        // views without a field of their own are only type-checked
        TextView details = (TextView) bindings[5];
        ImageView image = (ImageView) bindings[3];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        TextView title = (TextView) bindings[4];
        LinearLayout root2 = (LinearLayout) bindings[0];
        root2.setTag(null);
        firstButton = (MaterialButton) bindings[1];
        firstButton.setTag(null);
        secondButton = (MaterialButton) bindings[2];
        secondButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 match the cases in onClick that pick firstAction and secondAction.
        firstClickListener = new ViewClickHandler(this, 1);
        secondClickListener = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public final void setItem(ActionItemModel model) {
        this.item = model;
        synchronized (this) {
            // OR keeps a pending bit 2 from invalidateAll, so listeners still get attached if the
            // item arrives before the first bind.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (18 == variableId) {
            // The cast throws for any other type before setItem runs; unknown ids return false.
            setItem((ActionItemModel) value);
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Attached once, on the pass after invalidateAll; passes caused by setItem alone leave
        // them in place.
        if ((dirtyFlags & 2L) != 0L) {
            firstButton.setOnClickListener(firstClickListener);
            secondButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onClick(View view, int callbackId) {
        // Ids other than 1 and 2 match no case and do nothing; a null item or a null action also
        // does nothing.
        switch (callbackId) {
            case 1:
                ActionItemModel item = this.item;
                if ((item != null)) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> action = item.firstAction;
                    if (action != null) {
                        action.invoke();
                    }
                }
                break;
            case 2:
                ActionItemModel item2 = this.item;
                if ((item2 != null)) {
                    kotlin.jvm.functions.Function0<kotlin.Unit> action2 = item2.secondAction;
                    if (action2 != null) {
                        action2.invoke();
                    }
                }
                break;
        }
    }
}
