/*
 * Base for bindings that display one DebtDetails item: it keeps the item, exposes it through
 * getItem and leaves setItem to subclasses.
 */
package app.credit.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.creditinfo.DebtDetails;

public abstract class ItemBindingBase
  extends ViewDataBinding
{
  public static final int UNSET_ID = 0;
  protected DebtDetails item;
  
  public ItemBindingBase(View paramView, Object paramObject)
  {
    super(0, paramView, paramObject);
  }
  
  public abstract void setItem(DebtDetails paramDebtDetails);

  public DebtDetails getItem()
  {
    return item;
  }
}
