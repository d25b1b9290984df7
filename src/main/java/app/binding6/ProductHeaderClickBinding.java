/*
 * Fills the header row from a RequisitesItem and opens a requisites dialog when the row is tapped.
 * setVariable(11, ...) stores the item, sets dirty bit 0 and requests a rebind. executeBindings
 * then copies the customer name from the item's requisites into titleText, and on a full rebind
 * (bit 1) it attaches clickHandler to rootLayout. onClick reads the current item at tap time, so a
 * later setVariable changes what the dialog shows without re-registering the listener.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentManager;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listener.ClickListener;
import dialog.RequisitesDialog;
import payment.model2.RequisitesDto;
import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment;

public final class ProductHeaderClickBinding extends ProductHeaderBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout view IDs to slots of the mapBindings array. Slots 0 and 1 are the tagged root
     * and title, so these IDs start at 2 and the array size passed below is 8.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.guide_left, 2);
        VIEW_IDS.put(R.id.guide_right, 3);
        VIEW_IDS.put(R.id.guide_top, 4);
        VIEW_IDS.put(R.id.guide_bottom, 5);
        VIEW_IDS.put(R.id.img_right, 6);
        VIEW_IDS.put(R.id.title_view, 7);
    }

    // bit 0: item changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public ProductHeaderClickBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs here so that its result can feed the private constructor's super call,
        // which must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    private ProductHeaderClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        final Guideline guideBottom = (Guideline) bindings[5];
        final Guideline guideLeft = (Guideline) bindings[2];
        final Guideline guideRight = (Guideline) bindings[3];
        final Guideline guideTop = (Guideline) bindings[4];
        final ImageView imgRight = (ImageView) bindings[6];
        final TextView titleView = (TextView) bindings[7];
        rootLayout.setTag(null);
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener must exist before the first executeBindings, because a full rebind attaches
        // it to rootLayout.
        clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void onClick(View v, int index) {
        final PelmeFenFragment.RequisitesItem item = this.item;
        final boolean hasItem = item != null;
        // A tap before any item is set does nothing.
        if (hasItem) {
            final int defaultResultCode = PelmeFenFragment.defaultResultCode;
            final RequisitesDto requisites = item.getRequisites();
            final RequisitesDialog dialog = new RequisitesDialog();
            dialog.requisites = requisites;
            // The dialog goes on the owner fragment's child fragment manager, so it belongs to
            // that fragment.
            FragmentManager requireChildFragmentManager = item.owner.getChildFragmentManager();
            dialog.display(requireChildFragmentManager, null);
        }
    }

    // callbacks
    public final ClickListener clickHandler;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setVariable that lands during binding
        // then sets a fresh bit and gets another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final PelmeFenFragment.RequisitesItem item = this.item;
        String requisitesName = null;
        // Either bit refreshes the title. For example, flags 1 after setVariable skip the listener
        // step, while flags 2 after invalidateAll do both steps.
        final long mask = dirtyFlags & 3L;
        if (mask != 0L) {
            RequisitesDto requisites = null;
            if (item != null) {
                requisites = item.getRequisites();
            }
            // A null item or null requisites leaves the name null, and the title is then set to
            // null.
            if (requisites != null) {
                requisitesName = requisites.getCustomerName();
            }
        }
        // Only a full rebind attaches the listener; an item change alone does not need it.
        if ((dirtyFlags & 2L) != 0) {
            this.rootLayout.setOnClickListener(clickHandler);
        }

        if (mask != 0) {
            TextViewBindingAdapter.setText(titleText, requisitesName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.item = (PelmeFenFragment.RequisitesItem) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
        } else {
            // Any other id is refused and reported as false.
            variableSet = false;
        }
        return variableSet;
    }
}
