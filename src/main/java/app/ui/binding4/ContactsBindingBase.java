/*
 * Declares the data-binding contract for the contacts screen: a contacts model variable, the
 * toolbar found during binding and a static inflate for entry_contacts_fragment. The subclass
 * supplies setContacts, which stores the model and schedules a rebind.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.common.entryinfoscreens.EntryContactsFragment;

public abstract class ContactsBindingBase extends ViewDataBinding {
    public static final int layoutId = 0;
    /**
     * Read by the subclass when binding and on click; null until setContacts is called.
     */
    protected EntryContactsFragment.ContactsModel contacts;
    public final Toolbar toolbar;

    public ContactsBindingBase(Object obj, View view, Toolbar toolbar2) {
        super(0, view, obj);
        this.toolbar = toolbar2;
    }

    /** Inflates the contacts screen and returns its binding. */
    public static ContactsBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.entry_contacts_fragment, root, attachToRoot, null);
    }

    public EntryContactsFragment.ContactsModel getContacts() {
        return contacts;
    }

    public abstract void setContacts(EntryContactsFragment.ContactsModel contactsModel);
}
