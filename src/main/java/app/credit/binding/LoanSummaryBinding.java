/*
 * Fills a dialog layout from one DebtDetails item: a coloured title, a total, optional info and
 * details rows, and four money rows. The constructor pulls eleven views out of the mapped array,
 * clears their tags and calls invalidateAll. Either setItem or setVariable with id 18 stores the
 * item and marks it dirty. executeBindings reads every field of the item first and then writes all
 * the views, and inflate creates the binding straight from its layout.
 */
package app.credit.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.creditinfo.DebtDetails;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import money.Money;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;

public final class LoanSummaryBinding
  extends ItemBindingBase
{
  /**
   * Bit 0 flags a new item and bit 1 a full rebind. Both lead to the same full refresh, because
   * executeBindings tests them together with mask 3.
   */
  public long dirtyFlags = -1L;
  public final TextView nameText;
  public final AmountTextView totalAmount;
  public final LinearLayout infoLayout;
  public final TextView infoText;
  public final LinearLayout detailsLayout;
  public final TextView detailsText;
  public final AmountTextView paymentAmount;
  public final AmountTextView feeAmount;
  public final AmountTextView penaltyAmount;
  public final AmountTextView balanceAmount;
  
  public LoanSummaryBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Slot 0 is the root LinearLayout, slot 1 the name, slots 2 to 5 the info and details rows,
    // slots 6 to 9 the four money rows and slot 10 the total.
    this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 11, null, null));
  }
  
  private LoanSummaryBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    super(paramView, paramDataBindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    nameText = (TextView) bindings[1];
    nameText.setTag(null);
    totalAmount = (AmountTextView) bindings[10];
    totalAmount.setTag(null);
    infoLayout = (LinearLayout) bindings[2];
    infoLayout.setTag(null);
    infoText = (TextView) bindings[3];
    infoText.setTag(null);
    detailsLayout = (LinearLayout) bindings[4];
    detailsLayout.setTag(null);
    detailsText = (TextView) bindings[5];
    detailsText.setTag(null);
    paymentAmount = (AmountTextView) bindings[6];
    paymentAmount.setTag(null);
    feeAmount = (AmountTextView) bindings[7];
    feeAmount.setTag(null);
    penaltyAmount = (AmountTextView) bindings[8];
    penaltyAmount.setTag(null);
    balanceAmount = (AmountTextView) bindings[9];
    balanceAmount.setTag(null);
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
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    return false;
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = dirtyFlags;
      dirtyFlags = 0L;
    }
    DebtDetails localDebtDetails = item;
    String subtitle = null;
    boolean hasTitle = false;
    String description = null;
    Money commission = null;
    Money interest = null;
    Money repayment = null;
    Money remaining = null;
    boolean hasSubtitle = false;
    Money amount = null;
    String title = null;
    boolean hasDescription = false;
    int index = 0;
    int color = 0;
    // The getters are skipped when item is null, leaving nulls, false and zeros. The writes below
    // still run under the same mask, so clearing the item blanks the texts and passes false to
    // every visibility adapter.
    if ((l & 3L) != 0L && localDebtDetails != null)
    {
      subtitle = localDebtDetails.getSubtitle();
      hasTitle = localDebtDetails.getHasTitle();
      description = localDebtDetails.getDescription();
      commission = localDebtDetails.getCommissionAmount();
      interest = localDebtDetails.getInterestAmount();
      repayment = localDebtDetails.getRepaymentAmount();
      remaining = localDebtDetails.getRemainingDebtAmount();
      hasSubtitle = localDebtDetails.getHasSubtitle();
      amount = localDebtDetails.getAmount();
      title = localDebtDetails.getTitle();
      hasDescription = localDebtDetails.getHasDescription();
      index = localDebtDetails.getIndex();
      color = localDebtDetails.getColorRes();
    }
    if ((l & 3L) != 0L)
    {
      TextViewBindingAdapter.setText(nameText, title);
      nameText.setTextColor(color);
      BindingAdapters.setVisible(nameText, hasTitle);
      BindingAdapters.setTextAppearance(nameText, index);
      // Money reaches the views as follows: remaining debt to totalAmount, amount to
      // paymentAmount, repayment to feeAmount, interest to penaltyAmount and commission to
      // balanceAmount.
      totalAmount.setMoney(remaining);
      // The has-flags alone decide the visibility of the whole info and details layouts, whether
      // or not their text is null.
      BindingAdapters.setVisible(infoLayout, hasSubtitle);
      TextViewBindingAdapter.setText(infoText, subtitle);
      BindingAdapters.setVisible(detailsLayout, hasDescription);
      TextViewBindingAdapter.setText(detailsText, description);
      paymentAmount.setMoney(amount);
      feeAmount.setMoney(repayment);
      penaltyAmount.setMoney(interest);
      balanceAmount.setMoney(commission);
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
    // Only variable id 18 is handled, and it goes through setItem, so both paths mark bit 0 and
    // request a rebind.
    if (18 == paramInt)
    {
      setItem((DebtDetails)paramObject);
      return true;
    }
    return false;
  }
  
  @Override
  public final void setItem(DebtDetails paramDebtDetails)
  {
    item = paramDebtDetails;
    synchronized (this)
    {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(18);
    requestRebind();
  }

  /**
   * Inflates the credit_payment_details_dialog layout through DataBindingUtil, as the generated binding classes do.
   */
  public static LoanSummaryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent)
  {
    // DataBindingUtil.inflate is generic, so its result is cast to LoanSummaryBinding here. The
    // layout must map to this class, or the call throws ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.credit_payment_details_dialog, parent, attachToParent);
  }
}
