/*
 * Abstract base for an amount-card binding: a subclass constructor supplies the root, the frame
 * and the row views, and the presenter sits in a protected field that getPresenter reads, while
 * writing it is left to subclasses through setPresenter.
 */
package app.binding5;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.sollarel.impl.main.view.SollaRelActivity;

public abstract class AmountCardBinding extends ViewDataBinding {
  public final FrameLayout amountFrame;

  public final LinearLayout amountRow;

  protected SollaRelActivity.AccountStatusHolder presenter;

  public AmountCardBinding(Object _bindingComponent, View _root, FrameLayout amountFrameArg, LinearLayout amountRowArg) {
    super(2, _root, _bindingComponent);
    this.amountFrame = amountFrameArg;
    this.amountRow = amountRowArg;
  }

  public SollaRelActivity.AccountStatusHolder getPresenter() {
    return presenter;
  }

  public abstract void setPresenter(SollaRelActivity.AccountStatusHolder presenter);

}
