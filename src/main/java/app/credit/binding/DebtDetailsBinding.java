/*
 * Shows the four money parts of a NextPaymentItem, each as an amount plus a currency symbol on its
 * own AmountTextView. Because viewsWithIds lists the views that have no expressions, mapBindings
 * fills twelve slots: 0 to 4 hold bound views and 5 to 11 hold titles, a notice and barriers, of
 * which MultiAmountBinding receives slots 5, 6 and 11. setVariable stores the item in viewModel
 * and flags it. executeBindings then splits each Money into a double and a symbol and writes both
 * to the views.
 */
package app.credit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.creditinfo.NextPaymentItem;
import money.CurrencyCode;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public final class DebtDetailsBinding
  extends MultiAmountBinding
{
  /**
   * Maps a view id to its slot in the bindings array, so mapBindings can place views that have an
   * id but no binding expression.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Bit 0 is set for a new item and bit 1 for a full rebind. The -1 start value holds until the
   * constructor's invalidateAll sets 2.
   */
  public long dirtyFlags = -1L;
  
  static
  {
    viewsWithIds.put(R.id.amount_title, 5);
    viewsWithIds.put(R.id.amount_notice, 6);
    viewsWithIds.put(R.id.debt_title, 7);
    viewsWithIds.put(R.id.interest_title, 8);
    viewsWithIds.put(R.id.commission_title, 9);
    viewsWithIds.put(R.id.barrier_amounts, 10);
    viewsWithIds.put(R.id.barrier_titles, 11);
  }
  
  public DebtDetailsBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 12, null, viewsWithIds));
  }
  
  private DebtDetailsBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (AmountTextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (Barrier) bindings[11], (AmountTextView) bindings[4], (AmountTextView) bindings[2], (AmountTextView) bindings[3]);
    amountView.setTag(null);
    ((AmountTextView) firstView).setTag(null);
    ((AmountTextView) secondView).setTag(null);
    ((AmountTextView) thirdView).setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return dirtyFlags != 0L;
    }
  }
  
  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = dirtyFlags;
      dirtyFlags = 0L;
    }
    NextPaymentItem item = (NextPaymentItem) viewModel;
    double repaymentAmount = 0.0D;
    double remainingAmount = 0.0D;
    double interestAmount = 0.0D;
    double commissionAmount = 0.0D;
    String repaymentSymbol = null;
    String remainingSymbol = null;
    String interestSymbol = null;
    String commissionSymbol = null;
    // The item fields are read under the same mask as the view writes below, so either a new item
    // or a full rebind refreshes all four amounts.
    if ((l1 & 3L) != 0L)
    {
      Money commission = null;
      Money repayment = null;
      Money interest = null;
      Money remaining = null;
      if (item != null)
      {
        commission = item.getCommission();
        repayment = item.getRepayment();
        interest = item.getInterest();
        remaining = item.getRemaining();
      }
      CurrencyCode commissionCurrency = null;
      // A missing Money leaves its amount at 0.0 and its currency null. For example, a null
      // commission makes thirdView receive setAmount(0.0) and setCurrencySymbol(null).
      if (commission != null)
      {
        commissionCurrency = commission.currency;
        commissionAmount = commission.getAmount();
      }
      CurrencyCode repaymentCurrency = null;
      if (repayment != null)
      {
        repaymentCurrency = repayment.currency;
        repaymentAmount = repayment.getAmount();
      }
      CurrencyCode interestCurrency = null;
      if (interest != null)
      {
        interestAmount = interest.getAmount();
        interestCurrency = interest.currency;
      }
      CurrencyCode remainingCurrency = null;
      if (remaining != null)
      {
        remainingAmount = remaining.getAmount();
        remainingCurrency = remaining.currency;
      }
      // The symbol is looked up only when a currency exists, so a Money whose currency is null
      // also ends with a null symbol.
      commissionSymbol = commissionCurrency != null ? commissionCurrency.getSymbol() : null;
      repaymentSymbol = repaymentCurrency != null ? repaymentCurrency.getSymbol() : null;
      interestSymbol = interestCurrency != null ? interestCurrency.getSymbol() : null;
      remainingSymbol = remainingCurrency != null ? remainingCurrency.getSymbol() : null;
    }
    if ((l1 & 3L) != 0L)
    {
      // Repayment goes to amountView, then remaining, interest and commission go to firstView,
      // secondView and thirdView in that order.
      amountView.setAmount(repaymentAmount);
      amountView.setCurrencySymbol(repaymentSymbol);
      ((AmountTextView) firstView).setAmount(remainingAmount);
      ((AmountTextView) firstView).setCurrencySymbol(remainingSymbol);
      ((AmountTextView) secondView).setAmount(interestAmount);
      ((AmountTextView) secondView).setCurrencySymbol(interestSymbol);
      ((AmountTextView) thirdView).setAmount(commissionAmount);
      ((AmountTextView) thirdView).setCurrencySymbol(commissionSymbol);
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject)
  {
    // Only variable id 11 is handled; any other id returns false so the caller knows the value was
    // not set.
    if (11 == paramInt)
    {
      viewModel = (NextPaymentItem) paramObject;
      synchronized (this)
      {
        dirtyFlags |= 1L;
      }
      notifyPropertyChanged(11);
      requestRebind();
      return true;
    }
    return false;
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
}
