/*
 * Declares a payment card's views (a title, a subtitle, an amount and an action button) and holds
 * the PaymentItem they show. getModel and setModel expose the same item under a second name;
 * setModel goes through setViewModel, so the implementation still marks the card dirty. inflate
 * builds the binding from a layout resource through DataBindingUtil.
 */
package accountdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import com.google.android.material.button.MaterialButton;

import app.payments.ui.AccumulationPaymentsFragment;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public abstract class AmountCardBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final MaterialButton actionButton;

  public final AmountTextView amountView;

  public final TextView subtitleText;

  public final TextView titleText;

  public AccumulationPaymentsFragment.PaymentItem mViewModel;

  static {
    INITIAL_VALUE = 0;
  }

  public AmountCardBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, MaterialButton actionButton,
      AmountTextView amountView) {
    // Zero observer slots, because the item's fields are plain values that are read only when a
    // rebind runs.
    super(0, _root, _bindingComponent);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.amountView = amountView;
  }

  public abstract void setViewModel(AccumulationPaymentsFragment.PaymentItem viewModel);

  /** The item, under the name the accumulation account's payments screen sets it by. */
  public AccumulationPaymentsFragment.PaymentItem getModel() {
    return mViewModel;
  }

  public void setModel(AccumulationPaymentsFragment.PaymentItem model) {
    setViewModel(model);
  }

  /**
   * Returns the binding that DataBindingUtil creates for that layout, cast to this type through
   * the generic return.
   */
  public static AmountCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_accumulation_account_payments, root, attachToRoot);
  }
}
