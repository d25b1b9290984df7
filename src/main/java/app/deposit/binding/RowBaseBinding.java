/*
 * Base for a row binding that keeps the tappable root layout and the
 * OperationsListFragment.ListHeader that the subclass stores and reads on click.
 */
package app.deposit.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import operations.list.OperationsListFragment;

public abstract class RowBaseBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public OperationsListFragment.ListHeader mPresenter;

    public RowBaseBinding(View view, ConstraintLayout constraintLayout, Object obj) {
        super(0, view, obj);
        this.rootLayout = constraintLayout;
    }
}
