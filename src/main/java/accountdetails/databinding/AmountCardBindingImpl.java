/*
 * Copies a PaymentItem's title, subtitle, amount and completion flag into the card's views.
 * setViewModel marks bit 0x1 and requests a rebind; when bit 0x1 or the full-rebind bit 0x2 is
 * set, executeBindings reads the four fields once and applies them. Nothing is observed, so
 * changes to fields of the same item show only after setViewModel or invalidateAll runs again.
 */
package accountdetails.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.payments.ui.AccumulationPaymentsFragment;
import app.ui4.BindingAdapters;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public final class AmountCardBindingImpl extends AmountCardBinding {

  public AmountCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five views are found by tag: the RelativeLayout root at 0, then the title at 1, amount at 2,
    // subtitle at 3 and action button at 4; none are found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));

  }
  private AmountCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (MaterialButton) bindings[4]
        , (AmountTextView) bindings[2]
        );
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.actionButton.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.amountView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit; it also replaces the all-ones field initializer, which runs
        // right after the super call.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // 18 is the view model variable id; other ids return false.
    if (18 == variableId) {
      setViewModel((AccumulationPaymentsFragment.PaymentItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(AccumulationPaymentsFragment.PaymentItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // No LiveData or observable is registered, so no slot can report a change.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taken and cleared under the lock so that a setViewModel during binding schedules another
      // pass.
      mDirtyFlags = 0;
    }
    java.lang.String viewModelSubtitle = null;
    AccumulationPaymentsFragment.PaymentItem viewModel = mViewModel;
    Money viewModelAmount = null;
    boolean viewModelIsComplete = false;
    java.lang.String viewModelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the defaults null, null, false and null are applied to the views.
            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.subtitle;
                // read viewModel.amount
                viewModelAmount = viewModel.amount;
                // read viewModel.isComplete
                viewModelIsComplete = viewModel.isComplete;
                // read viewModel.title
                viewModelTitle = viewModel.title;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        // isComplete controls the visibility of both the action button and the amount.
        BindingAdapters.setVisible(this.actionButton, viewModelIsComplete);
        // The amount is set before its visibility, so the value is already current when the
        // visibility is applied.
        this.amountView.setMoney(viewModelAmount);
        BindingAdapters.setVisible(this.amountView, viewModelIsComplete);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
