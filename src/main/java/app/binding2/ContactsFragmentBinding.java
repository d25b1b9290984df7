/*
 * Abstract data-binding base for the contacts screen: inflate builds it from the contacts_fragment
 * layout, the constructor keeps the phone text and toolbar views, and a subclass supplies
 * setHandlers to store the listener and schedule a rebind. Callers inflate first, then set
 * handlers, so that clicks have a listener to reach.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.more.impl.contacts.ContactsFragment;

public abstract class ContactsFragmentBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the observable-slot count; zero fits a screen that watches no
     * observable fields.
     */
    public static final int VARIABLE_COUNT = 0;

    public final TextView phoneText;

    public final Toolbar toolbar;

    protected ContactsFragment.ContactsListener handlers;

    /** Inflates the contacts screen and returns its binding. */
    public static ContactsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.contacts_fragment, root, attachToRoot, null);
    }

    public ContactsFragment.ContactsListener getHandlers() {
        return handlers;
    }

    public abstract void setHandlers(ContactsFragment.ContactsListener contactsListener);

    public ContactsFragmentBinding(Object component, View root, TextView phoneText, Toolbar toolbar) {
        super(VARIABLE_COUNT, root, component);
        this.phoneText = phoneText;
        this.toolbar = toolbar;
    }
}
