/*
 * Abstract binding for one PDF list row. It holds the root ConstraintLayout and the bound PdfItem,
 * and tells ViewDataBinding that no observable fields are tracked.
 */
package app.databinding.melrozo;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.melrozo.impl.document.view.DocumentMelroZoFragment;

public abstract class DocumentPdfItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public DocumentMelroZoFragment.PdfItem viewModel;

    public DocumentPdfItemBinding(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }
}
