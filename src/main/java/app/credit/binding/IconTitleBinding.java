/*
 * Binds an icon-and-title tile whose container opens the credit inquiries screen when clicked. The
 * constructor maps four views, two of them found by id through viewsWithIds, and invalidateAll()
 * sets bit 0x2 so the first executeBindings() installs clickHandler on the container. A click goes
 * through ItemClickListener back to onItemClick(). That method reads the handler set with variable
 * id 11 at that moment, reports an event and navigates with the credit id taken from the owning
 * fragment.
 */
package app.credit.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import app.mode.FragmentModeArgs;
import checks.NullChecks;
import app.creditinfo.ui.CreditOperationHistoryFragment;
import app.ui.listeners2.ItemClickListener;
import androidx.navigation.NavController;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import utils.ViewUtils;
import barcode.internal.NavigationHelper;

public final class IconTitleBinding extends ConstraintBinding implements ItemClickListener.ItemClickCallback {
    /**
     * Gives mapBindings the slots for views found by id: the icon at index 2 and the title at
     * index 3.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ItemClickListener clickHandler;

    static {
        viewsWithIds.put(R.id.icon, 2);
        viewsWithIds.put(R.id.title, 3);
    }

    public IconTitleBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    // The views are mapped before the superclass constructor runs.
    private IconTitleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // bindings[1] is the container handed to the base class; bindings[0] is the
        // W2HRoundConstraintLayout root, whose tag is cleared below.
        super(view, (ConstraintLayout) bindings[1], bindingComponent);
        // The icon and title are only cast, not kept, since nothing here binds to them.
        ImageView icon = (ImageView) bindings[2];
        TextView title = (TextView) bindings[3];
        container.setTag(null);
        ((W2HRoundConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed to ItemClickListener; onItemClick() does not branch on it.
        clickHandler = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled;
        // Setting the handler only sets bit 1. executeBindings() reacts to bit 2 alone, so a new handler needs
        // no view update and is read when a click happens.
        if (11 == variableId) {
            viewModelHolder = (CreditOperationHistoryFragment.InquiryItemHandler) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(11);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onItemClick(View view, int sourceId) {
        CreditOperationHistoryFragment.InquiryItemHandler viewModelHolder = this.viewModelHolder;
        // With no handler set, the click does nothing.
        if (viewModelHolder != null) {
            Fragment fragment = viewModelHolder.getOwner();
            String string = fragment.getString(R.string.appmetrica_screen_credit_details);
            // Kotlin's null check throws NullPointerException with this text if the screen name
            // string is null.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.appme\u2026ca_screen_credit_details)");
            CreditOperationHistoryFragment operationHistoryFragment = viewModelHolder.getOwner();
            ViewUtils.reportEvent(fragment, string, operationHistoryFragment.getString(R.string.appmetrica_event_credit_inquiries_button_press));
            NavController navigationController = androidx.navigation.fragment.NavHostFragment.findNavController(operationHistoryFragment);
            // The credit id LiveData value is cast to Number and its int value is turned into a
            // string, so a value of 42 becomes the argument "42".
            Bundle bundle = ViewUtils.toBundle(new FragmentModeArgs(String.valueOf(((Number) operationHistoryFragment.getCreditIdArg().getValue()).intValue())));
            try {
                navigationController.navigate(R.id.inquiries_navigation, bundle, null);
            } catch (Exception e) {
                // A failed navigation is ignored.
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The listener object never changes, so attaching it once per full rebind is enough.
        if ((flags & 2L) != 0L) {
            container.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
