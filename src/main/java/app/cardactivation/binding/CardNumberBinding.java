/*
 * Declares the views and the view-model slot for the card-number screen, which
 * CardNumberBindingImpl fills in and keeps in sync with the view model. inflate builds the
 * card_number_fragment layout through DataBindingUtil and returns the binding attached to the
 * inflated views.
 */
package app.cardactivation.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import com.google.android.material.textfield.TextInputEditText;

import ru.raldeto.businessmobile.newcardactivation.impl.cardnumber.view.CardNumberFragment;

public abstract class CardNumberBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Null until setViewModel runs; every read of it in the implementation checks for null first.
   */
  public CardNumberFragment.StateFlags mViewModel;

  public final TextInputEditText cardNumberInput;

  public final LinearLayout actionButton;

  public final ProgressBar progressBar;

  public final Toolbar toolbar;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardNumberBinding(Object _bindingComponent, View _root,
      TextInputEditText cardNumberInput, LinearLayout actionButton, ProgressBar progressBar,
      Toolbar toolbar) {
    super(4, _root, _bindingComponent);
    this.cardNumberInput = cardNumberInput;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(CardNumberFragment.StateFlags viewModel);

  /**
   * As with LayoutInflater, root may be null only when attachToRoot is false.
   */
  public static CardNumberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.card_number_fragment, root, attachToRoot);
  }
}
