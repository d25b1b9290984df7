/*
 * Abstract binding base for the cashback-out screen. It holds final references to the progress
 * bar, pager, send button, container, hint, labels, amount input, footer, error text and toolbar,
 * plus a ScreenBindings listener. A concrete subclass passes the views to the constructor and
 * implements setListener, and callers get an instance through inflate.
 */
package app.card.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;
import ru.raldeto.businessmobile.common.utils.widget.AmountEditText;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackout.view.CardCashbackOutFragment.ScreenBindings;

public abstract class CashbackOutBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final ProgressBar progressBar;

  public final ViewPager pager;

  public final TwoLineButtonWithProgress sendButton;

  public final ConstraintLayout container;

  public final TextView hint;

  public final AppCompatTextView label;

  public final AmountEditText amountInput;

  public final AppCompatTextView actionLabel;

  public final LinearLayout footer;

  public final TextView errorText;

  public final Toolbar toolbar;

  /**
   * Starts null, and this class never assigns it, so any value comes from the subclass's
   * setListener.
   */
  public ScreenBindings mListener;

  static {
    INITIAL_VALUE = 0;
  }

  /**
   * Each view is stored as given, so the subclass must pass them in this exact order, matching
   * each parameter's type.
   */
  public CashbackOutBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, ViewPager pager, TwoLineButtonWithProgress sendButton,
      ConstraintLayout container, TextView hint, AppCompatTextView label, AmountEditText amountInput,
      AppCompatTextView actionLabel, LinearLayout footer, TextView errorText, Toolbar toolbar) {
    super(12, _root, _bindingComponent);
    this.progressBar = progressBar;
    this.pager = pager;
    this.sendButton = sendButton;
    this.container = container;
    this.hint = hint;
    this.label = label;
    this.amountInput = amountInput;
    this.actionLabel = actionLabel;
    this.footer = footer;
    this.errorText = errorText;
    this.toolbar = toolbar;
  }

  /**
   * Inflates the card_cashback_out_fragment layout (CardCashbackOutBindingImpl) through DataBindingUtil, as the generated binding classes do.
   */
  public static CashbackOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the parent only supplies layout params, and the returned
    // binding's root is not added to it.
    return DataBindingUtil.inflate(inflater, R.layout.card_cashback_out_fragment, parent, attachToParent);
  }

  /**
   * Implemented by the concrete binding class; this base declares no getter for the listener.
   */
  public abstract void setListener(ScreenBindings listener);
}
