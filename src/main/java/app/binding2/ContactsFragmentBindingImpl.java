/*
 * Concrete binding for the contacts screen that turns a tap on the phone text into a dialer
 * launch. The constructor maps the views, tags the root with this binding and calls invalidateAll,
 * so the first executeBindings attaches the click listener. A tap reaches onPositionClick, which
 * reads the current handlers, dials the number from string resources and reports an analytics
 * event.
 */
package app.binding2;

import android.content.Intent;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.idamobile.android.RaldeTo.R;

import clicks.PositionClickListener;

import analytics.ViewUtils;

import ru.raldeto.businessmobile.more.impl.contacts.ContactsFragment;

public final class ContactsFragmentBindingImpl extends ContactsFragmentBinding implements PositionClickListener.PositionCallback {
    /**
     * Untagged views are found by id and put in slots 2 to 4; slots 0 and 1 hold the tagged root
     * layout and the phone text.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final PositionClickListener clickListener;
    /**
     * Bit 1 marks a new handlers value and bit 2 a full rebind.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.appbar, 2);
        VIEW_IDS.put(R.id.contacts_toolbar, 3);
        VIEW_IDS.put(R.id.bar_title, 4);
    }

    public ContactsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, VIEW_IDS)
        );
    }

    private ContactsFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[1], (Toolbar) bindings[3]);
        AppBarLayout appBar = (AppBarLayout) bindings[2];
        TextView barTitle = (TextView) bindings[4];
        this.dirtyFlags = -1L;

        phoneText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // 18 is the id that setHandlers reports through notifyPropertyChanged; any other id
        // returns false.
        if (18 == variableId) {
            ContactsFragment.ContactsListener contactsListener = (ContactsFragment.ContactsListener) variable;
            setHandlers(contactsListener);
            return true;
        }
        return false;
    }

    @Override
    public final void setHandlers(ContactsFragment.ContactsListener contactsListener) {
        this.handlers = contactsListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z = false;
        synchronized (this) {
            // Read and cleared in one locked step, so changes made during the bind set bits for
            // the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Example: after construction the flags are 2, so the listener is attached; a later
        // setHandlers leaves 1, and 1 & 2 is 0, so nothing is redone, because the click reads
        // handlers itself.
        if ((j & 2L) != 0) {
            z = true;
        }
        if (z) {
            phoneText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onPositionClick(View view, int i) {
        ContactsFragment.ContactsListener contactsListener = this.handlers;
        boolean z = false;
        // Taps before setHandlers, or while handlers is null, do nothing.
        if (contactsListener != null) {
            z = true;
        }
        if (z) {
            contactsListener.getClass();
            Fragment fragment = contactsListener.getFragment();
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:" + fragment.getString(R.string.contact_number)));
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            fragment.startActivity(intent);
            ViewUtils.reportEvent(fragment, R.string.appmetrica_screen_contacts, R.string.appmetrica_event_contacts_phone_click);
        }
    }
}
