/*
 * Binds one row view to a DocumentItem: it shows the item's title, description and date in three
 * text views and sends clicks on the root layout to the item's onItemClick, passing its document.
 * setVariable stores the item and sets bit 1, and invalidateAll sets bit 2; both then call
 * requestRebind. executeBindings later takes and clears mDirtyFlags under the object lock before
 * it touches the views. No LiveData is observed, so later changes inside the item appear only
 * after another setVariable or invalidateAll.
 */
package app.databinding.melrozo;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import listeners.ItemClickListener;
import ru.raldeto.businessmobile.melrozo.impl.main.view.MainMelroZoFragment;

public final class MelroZoItemBinding extends MelroZoItemBaseBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Pending-change bits: 1 means the item was replaced and 2 means a full rebind. The -1 start
     * value is overwritten by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

    public final ItemClickListener clickListener;

    /**
     * Maps the ids of views that have no binding expression to slots 4–9 of the 10-slot array from
     * mapBindings; slots 0–3 hold the bound views that the constructor casts.
     */
    public static final SparseIntArray sIdMap = new SparseIntArray();
    static {
        sIdMap.put(R.id.guidelineTop, 4);
        sIdMap.put(R.id.guidelineBottom, 5);
        sIdMap.put(R.id.guidelineRight, 6);
        sIdMap.put(R.id.guidelineLeft, 7);
        sIdMap.put(R.id.barrierLogo, 8);
        sIdMap.put(R.id.documentLogo, 9);
    }

    public MelroZoItemBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, sIdMap));
    }

    private MelroZoItemBinding(DataBindingComponent component, View view, Object[] componentRoot) {
        super(component, view, (TextView) componentRoot[3], (TextView) componentRoot[2], (TextView) componentRoot[1], (ConstraintLayout) componentRoot[0]);
        this.dateText.setTag(null);
        this.numberText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created with this binding and id 1; onItemClick ignores the id.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variable, Object value) {
        // 11 is the item's variable id
        if (11 == variable) {
            this.item = (MainMelroZoFragment.DocumentItem) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(View view, int id) {
        // Reads the item at click time, so a row rebound to another item forwards to the latest
        // one; with no item bound the click is dropped.
        MainMelroZoFragment.DocumentItem item = this.item;
        boolean isUpdated = false;
        if (item != null) 
            isUpdated = true;
        if (isUpdated) {
            item.onItemClick.invoke(item.document);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainMelroZoFragment.DocumentItem item = this.item;
        String title = null;
        String date = null;
        String subtitle = null;
        // Mask 3 matches either bit. For example, flags of 2 after invalidateAll with no item yet
        // leave all three strings null, so the texts are cleared.
        if ((3 & dirtyFlags) != 0 && item != null) {
            title = item.getDocumentTitle();
            date = item.date;
            subtitle = item.getDocumentDescription();
        }
        // The click listener is a final field that never changes with the item, so it is attached
        // only on a full rebind.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, subtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
