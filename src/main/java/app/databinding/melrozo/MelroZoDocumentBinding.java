/*
 * Abstract binding for the document signing screen. It exposes the submit button, toolbar,
 * coordinator and two padded frames, and keeps the SigningBindings view model behind a getter and
 * an abstract setter. The static inflate method goes through DataBindingUtil, so the returned
 * instance is the generated implementation for that layout.
 */
package app.databinding.melrozo;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

public abstract class MelroZoDocumentBinding extends ViewDataBinding {
    public final PadToVisibleFrameLayout contentFrame;
    public final CoordinatorLayout coordinator;
    public final PadToVisibleFrameLayout footerFrame;
    public final TwoLineButtonWithProgress submitButton;
    public final Toolbar toolbar;
    protected DocumentMelroZoFragment.SigningBindings viewModel;

    public MelroZoDocumentBinding(Object bindingComponent, View root, TwoLineButtonWithProgress submitButton, Toolbar toolbar, PadToVisibleFrameLayout contentFrame, CoordinatorLayout coordinator, PadToVisibleFrameLayout footerFrame) {
        // Six observable fields match the six LiveData slots, 0 to 5, that the implementation
        // registers in executeBindings.
        super(bindingComponent, root, 6);
        this.submitButton = submitButton;
        this.toolbar = toolbar;
        this.contentFrame = contentFrame;
        this.coordinator = coordinator;
        this.footerFrame = footerFrame;
    }

    public DocumentMelroZoFragment.SigningBindings getViewModel() {
        return viewModel;
    }

    /**
     * The implementation marks dirty bit 64, notifies variable id 18 and requests a rebind.
     */
    public abstract void setViewModel(DocumentMelroZoFragment.SigningBindings signingBindings);

    /**
     * Inflates the document_docs_signing_fragment layout through DataBindingUtil, as the generated binding classes do.
     */
    public static MelroZoDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.document_docs_signing_fragment, parent, attachToParent);
    }
}
