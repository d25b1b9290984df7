/*
 * Shows seven fields of a RequisitesDto in seven TextViews. setRequisites, reached directly or
 * through setVariable with id 18, stores the object, sets dirty bit 0, notifies property 18 and
 * requests a rebind. executeBindings then reads each getter once and writes all seven texts
 * through TextBindingAdapter. The field names do not follow the getters: nameText shows
 * getCustomerName, amountText getKs, dateText getKpp, statusText getBik, typeText getBank, feeText
 * getRs and descriptionText getInn.
 */
package app.binding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import payment.model2.RequisitesDto;

public final class RequisitesDetailsBinding extends RequisitesBinding {

    /**
     * decoration_dot fills slot 8. Slot 0 is the tagged LinearLayout and slots 1 to 7 are the
     * tagged texts, so the array has 9 entries.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.decoration_dot, 8);
    }

    // bit 0: requisites changed, bit 1: full rebind requested
    public long dirtyFlags = -1;

    public final TextView amountText;
    public final TextView feeText;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView typeText;

    public RequisitesDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, VIEW_IDS);
        final View decorationDot = (View) bindings[8];
        final LinearLayout container = (LinearLayout) bindings[0];
        // The tags mapBindings used to locate each view are no longer needed once the array is
        // filled, so each one is reset to null.
        container.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        amountText = (TextView) bindings[2];
        amountText.setTag(null);
        dateText = (TextView) bindings[3];
        dateText.setTag(null);
        statusText = (TextView) bindings[4];
        statusText.setTag(null);
        typeText = (TextView) bindings[5];
        typeText.setTag(null);
        feeText = (TextView) bindings[6];
        feeText.setTag(null);
        descriptionText = (TextView) bindings[7];
        descriptionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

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
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final RequisitesDto requisites = this.requisites;
        final long mask = dirtyFlags & 3L;
        String fee = null;
        String name = null;
        String type = null;
        String status = null;
        String amount = null;
        String description = null;
        String date = null;
        // Both dirty bits share one path: all seven values are read and written together,
        // whichever bit was set.
        if (mask != 0L) {
            // With null requisites every value stays null, and all seven texts receive null.
            if (requisites != null) {
                fee = requisites.getRs();
                name = requisites.getCustomerName();
                type = requisites.getBank();
                status = requisites.getBik();
                amount = requisites.getKs();
                description = requisites.getInn();
                date = requisites.getKpp();
            }
        }

        if (mask != 0) {
            TextBindingAdapter.setText(nameText, name);
            TextBindingAdapter.setText(amountText, amount);
            TextBindingAdapter.setText(dateText, date);
            TextBindingAdapter.setText(statusText, status);
            TextBindingAdapter.setText(typeText, type);
            TextBindingAdapter.setText(feeText, fee);
            TextBindingAdapter.setText(descriptionText, description);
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
        // This binding's variable id is 18, unlike the id 11 used by the item bindings; any other
        // id returns false.
        if (18 == variableId) {
            setRequisites((RequisitesDto) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequisites(@Nullable RequisitesDto requisites) {
        this.requisites = requisites;
        synchronized (this) {
            // Bit 0 alone is enough for executeBindings to rewrite the texts, since its mask
            // covers bits 0 and 1.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }
}
