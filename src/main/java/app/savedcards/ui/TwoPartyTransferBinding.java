package app.savedcards.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.EditTextAmount;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment;

/**
 * Base binding for the two-party transfer screen. The 34 passed to super is the number of
 * observable slots the implementing binding reserves.
 */
public abstract class TwoPartyTransferBinding extends ViewDataBinding {
  public static final int NONE;
  public TwoPartyTransferFragment.ViewState viewModel;
  public final EditTextAmount amountInput;
  public final ViewPager transferPager;
  public final TextView fromLabel;
  public final TextView toLabel;
  public final AmountTextView balanceText;
  public final FrameLayout contentContainer;
  public final EditText commentInput;
  public final LinearLayout optionsLayout;
  public final ViewPager tabPager;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageButton closeButton;
  public final Toolbar toolbar;
  public final AppCompatButton submitButton;

  static {
    NONE = 0;
  }

  /**
   * The view parameters must be given in this order, because each one is assigned to the field of
   * the same name.
   */
  public TwoPartyTransferBinding(Object bindingComponent, View root,
      EditTextAmount amountInput, ViewPager transferPager, TextView fromLabel, TextView toLabel,
      AmountTextView balanceText, FrameLayout contentContainer, EditText commentInput,
      LinearLayout optionsLayout, ViewPager tabPager, TextView titleText, TextView subtitleText,
      ImageButton closeButton, Toolbar toolbar, AppCompatButton submitButton) {
    super(34, root, bindingComponent);
    this.amountInput = amountInput;
    this.transferPager = transferPager;
    this.fromLabel = fromLabel;
    this.toLabel = toLabel;
    this.balanceText = balanceText;
    this.contentContainer = contentContainer;
    this.commentInput = commentInput;
    this.optionsLayout = optionsLayout;
    this.tabPager = tabPager;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(TwoPartyTransferFragment.ViewState viewModel);
}
