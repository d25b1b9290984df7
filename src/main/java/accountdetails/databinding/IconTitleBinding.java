/*
 * Binds a tappable icon-and-title layout to an InquiriesListFragment.Holder. A click sends an
 * analytics event and navigates to the inquiries graph for the holder's account. setVariable and
 * invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings does work only on a
 * full invalidation, where it attaches the click listener. The click handler reads mViewData at
 * the moment of the click, so a model set later needs no view update.
 */
package accountdetails.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.idamobile.android.RaldeTo.R;

import ui.listeners3.ClickListener;
import inquiries.InquiriesListFragment;
import app.mode.FragmentModeArgs;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundConstraintLayout;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

public final class IconTitleBinding extends IconTitleBaseBinding implements ClickListener.ClickCallback {
    /**
     * The icon goes to slot 2 and the title to slot 3; neither has a binding expression.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback;
    /**
     * Bit 1 means a model was set and bit 2 means a full rebind; it is accessed only under
     * synchronized(this).
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.title, 3);
    }

    public IconTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Views of the layout are mapped once and passed on here
    private IconTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ConstraintLayout) bindings[1], bindingComponent);
        this.mDirtyFlags = -1;
        this.mLayout.setTag((Object) null);
        ((W2HRoundConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.mCallback = new ClickListener(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask with bit 2, dropping any pending bit 1, because the full
            // pass covers it.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (11 == variableId) {
            this.mViewData = (InquiriesListFragment.Holder) variable;
            synchronized (this) {
                // Marks the model as changed, although executeBindings has no view to refresh for
                // bit 1 alone.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(11);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The listener is attached only on the full pass, which the constructor requests.
        if ((j & 2) != 0) {
            this.mLayout.setOnClickListener(this.mCallback);
        }
    }

    @Override // ui.listeners3.ClickListener.ClickCallback
    public void onViewAction(View view, int varId) {
        InquiriesListFragment.Holder holder = this.mViewData;
        if (holder != null) {
            Fragment fragment = holder.getFragment();
            // Both the screen name and the event name come from string resources resolved through
            // the holder's fragment.
            String string = fragment.getString(R.string.appmetrica_screen_accumulation_account_details);
            ViewUtils.sendAnalyticsEvent(fragment, string, holder.getFragment().getString(R.string.appmetrica_event_accumulation_account_button_inquiries));
            int i = InquiriesListFragment.DEFAULT_FLAG;
            NavController l = NavHostFragment.findNavController(holder.getFragment());
            // The account id is read as a Number, truncated to int and turned into a string. A
            // value of 42L gives "42", and 42.7 would also give "42". The string is wrapped in
            // FragmentModeArgs and then in a Bundle.
            Bundle bundle = ViewUtils.toBundle(new FragmentModeArgs(String.valueOf(((Number) holder.getFragment().accountId.getValue()).intValue())));
            try {
                // NavController.navigate throws when the destination cannot be reached from the
                // current graph; such a click then ends with only the analytics event sent.
                l.navigate(R.id.inquiries_navigation, bundle, null);
            } catch (Exception unused) {
                // a failed navigation is ignored
            }
        }
    }
}
