/*
 * Holds the toolbar and an AttachmentListHolder view model slot, leaving setViewModel to the
 * implementation that binds the list. The superclass gets 0 observed-field slots, matching an
 * implementation that observes no LiveData.
 */
package app.vellaro.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.creditapplicationprovidedocs.view.CreditApplicationProvideDocsSubScreenFragment;

public abstract class VellaRoSubScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    /**
     * Written by the implementation's setViewModel, which also requests a rebind; writing it
     * directly does not update the list.
     */
    public CreditApplicationProvideDocsSubScreenFragment.AttachmentListHolder mViewModel;

    /**
     * Found through the implementation's id map at slot 2 and not bound to any view model value.
     */
    public final Toolbar toolbar;

    static {
        DEFAULT_ID = 0;
    }

    public VellaRoSubScreenBinding(Object obj, View view, Toolbar toolbar) {
        super(0, view, obj);
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the holder, set dirty bit 0x1 and request a rebind.
     */
    public abstract void setViewModel(CreditApplicationProvideDocsSubScreenFragment.AttachmentListHolder attachmentListHolder);

    /** The layout's viewModel variable, as the fragment reads it. */
    public CreditApplicationProvideDocsSubScreenFragment.AttachmentListHolder getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the credit_application_provide_docs_sub_screen layout through DataBindingUtil, as the generated binding classes do.
     */
    public static VellaRoSubScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.credit_application_provide_docs_sub_screen, parent, attachToParent);
    }
}
