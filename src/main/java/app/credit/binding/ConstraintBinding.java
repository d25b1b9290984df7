/*
 * Abstract base that holds a ConstraintLayout container and an InquiryItemHandler;
 * IconTitleBinding sets the handler through setVariable() and reads it when the container is
 * clicked.
 */
package app.credit.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.creditinfo.ui.CreditOperationHistoryFragment;

public abstract class ConstraintBinding extends ViewDataBinding {
    public CreditOperationHistoryFragment.InquiryItemHandler viewModelHolder;
    public final ConstraintLayout container;

    public ConstraintBinding(View view, ConstraintLayout container, Object bindingComponent) {
        super(0, view, bindingComponent);
        this.container = container;
    }
}
