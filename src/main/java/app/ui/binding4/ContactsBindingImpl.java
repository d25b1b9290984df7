/*
 * Binds the contacts model to the contacts layout: the model's contact number label goes into a
 * text view, and a tap on the content row opens the phone dialer with that number. setContacts and
 * invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views tied to them. The click handler
 * reads the current model at tap time, so it follows later setContacts calls without the listener
 * being attached again.
 */
package app.ui.binding4;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.listeners.ClickListener;
import ru.raldeto.businessmobile.common.entryinfoscreens.EntryContactsFragment;

public final class ContactsBindingImpl extends ContactsBindingBase implements ClickListener.ClickHandler {
    /**
     * Maps the toolbar and icon ids to slots 3 and 4 of the mapped view array; slots 0 to 2 are
     * the root, the row and the text view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final ClickListener mboundView0androidViewViewOnClickListener;
    /**
     * Bit 1 means the contacts model changed and bit 2 a full rebind; it is read and written only
     * while holding this object's monitor.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.icon, 4);
    }

    public ContactsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ContactsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (Toolbar) objArr[3]);
        AppCompatImageView icon = (AppCompatImageView) objArr[4];
        this.mDirtyFlags = -1;
        ((CoordinatorLayout) objArr[0]).setTag(null);
        LinearLayout linearLayout = (LinearLayout) objArr[1];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        // Lets data binding look up this binding from the root view.
        view.setTag(R.id.dataBinding, this);
        this.mboundView0androidViewViewOnClickListener = new ClickListener(this);
        // Replaces the -1 set above with bit 2, so the first executeBindings both attaches the
        // click listener and sets the text.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 18, the contacts model, is accepted; any other id returns false to
        // signal it is not handled.
        if (18 != i) {
            return false;
        }
        setContacts((EntryContactsFragment.ContactsModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ui.listeners.ClickListener.ClickHandler
    public final void handleClick(View view, int i) {
        EntryContactsFragment.ContactsModel contactsModel = this.contacts;
        if (contactsModel != null) {
            contactsModel.getClass();
            // Builds a URI of "tel: " followed by the label, e.g. a label of 123 gives "tel: 123",
            // and asks the fragment to start a dial activity with it.
            contactsModel.getFragment().startActivity(new Intent("android.intent.action.DIAL").setData(Uri.parse("tel: " + contactsModel.getContactNumberLabel())));
        }
    }

    @Override // app.ui.binding4.ContactsBindingBase
    public final void setContacts(EntryContactsFragment.ContactsModel contactsModel) {
        this.contacts = contactsModel;
        synchronized (this) {
            // Bit 1 limits the next executeBindings to the text update; the click listener stays
            // as it was set.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EntryContactsFragment.ContactsModel contactsModel = this.contacts;
        boolean z = true;
        // Mask 3 covers both bits, and with a null model the text is cleared to null. Example:
        // after setContacts alone j is 1, so the label is read and only the text view changes.
        if ((j & 3) == 0 || contactsModel == null) {
            str = null;
        } else {
            str = contactsModel.getContactNumberLabel();
        }
        if ((j & 2) == 0) {
            z = false;
        }
        if (z) {
            this.mboundView0.setOnClickListener(this.mboundView0androidViewViewOnClickListener);
        }
        if ((j & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, str);
        }
    }
}
