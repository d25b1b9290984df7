/*
 * Binds the credit card request final screen, keeps its done button and sends button clicks to the
 * handler model. The constructor maps the views, clears their binding tags, registers itself on
 * the root and calls invalidateAll(), which schedules executeBindings() to attach the click
 * listener. setVariable() and setHandler() only store the handler. onItemClick() reads it when the
 * click happens and calls navigateToStartup() when one is set. Every read and write of dirtyFlags
 * is done under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.view.click.ClickListener;

import ru.raldeto.businessmobile.creditcardrequest.impl.creditcardrequestfinalscreen.view.CreditCardRequestFinalScreenFragment;

/**
 * Binding for the credit card request final screen. Dirty bit 1 marks a new handler and bit 2
 * marks the initial bind. Only bit 2 triggers work in executeBindings(), because the click path reads the
 * handler when the click happens.
 */
public final class CreditCardRequestFinalScreenBinding2 extends CreditCardRequestFinalScreenBinding implements ClickListener.ItemClickCallback {
    /**
     * Views found by id rather than by binding tag, each mapped to its binding slot from 2 to 7.
     */
    public static final SparseIntArray idIndexMap;
    public long dirtyFlags;
    public final ClickListener clickListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.nestedScroll, 2);
        idIndexMap.put(R.id.top_space, 3);
        idIndexMap.put(R.id.pic, 4);
        idIndexMap.put(R.id.middle, 5);
        idIndexMap.put(R.id.message, 6);
        idIndexMap.put(R.id.info, 7);
    }

    public CreditCardRequestFinalScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // The array has 8 slots. Slots 0 (the root) and 1 (the done button) are filled from the
        // layout's binding tags, and slots 2 to 7 are filled through idIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idIndexMap));
    }

    private CreditCardRequestFinalScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        // Views mapped by id that this binding does not keep
        TextView info = (TextView) bindings[7];
        TextView message = (TextView) bindings[6];
        AppCompatImageView middle = (AppCompatImageView) bindings[5];
        NestedScrollView nestedScroll = (NestedScrollView) bindings[2];
        ImageView pic = (ImageView) bindings[4];
        Space topSpace = (Space) bindings[3];
        // This value is replaced straight away by invalidateAll(), which sets only bit 2.
        this.dirtyFlags = -1;
        // Clears the binding tags, which were needed only while the views were being mapped.
        this.doneButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // A single listener is kept for the binding's lifetime, and it calls back into
        // onItemClick().
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 18 is accepted, and it is handed to setHandler(). Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (18 != variableId) {
            return false;
        }
        setHandler((CreditCardRequestFinalScreenFragment.FinalScreenModel) variable);
        return true;
    }

    @Override
    public final void setHandler(CreditCardRequestFinalScreenFragment.FinalScreenModel handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 is set for the handler, but executeBindings() does not test it. Changing the handler does
            // not reattach the listener.
            this.dirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 18 changed.
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void onItemClick(View callbackArg_0, int sourceId) {
        boolean handlerJavaLangObjectNull;
        CreditCardRequestFinalScreenFragment.FinalScreenModel handler = this.handler;
        // The handler is read at click time, so a handler set after the listener was attached
        // still receives the click. With no handler, the click is ignored.
        if (handler != null) {
            handlerJavaLangObjectNull = true;
        } else {
            handlerJavaLangObjectNull = false;
        }
        if (handlerJavaLangObjectNull) {
            handler.navigateToStartup();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a bit set while views are being
            // updated is kept for the next pass.
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            this.doneButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still set.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them, so an earlier bit 1 is dropped as well.
            // Nothing is lost, because bit 1 drives no work.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // This binding observes no fields, so no field change is ever handled.
        return false;
    }
}
