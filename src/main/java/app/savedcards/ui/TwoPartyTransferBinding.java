/*
 * Abstract binding for the two-party transfer screen. It holds fourteen view references, from the
 * sender and recipient pagers to the amount, comment and submit views, plus a FragmentViewModel
 * and an EditorDelegate. The constructor only stores the views, and setViewModel is left abstract
 * for the implementation.
 */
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

public abstract class TwoPartyTransferBinding extends ViewDataBinding {
  public static final int NONE;
  /**
   * Assigning this field directly calls nothing, so it schedules no rebind; setViewModel is the
   * entry point that implementations receive.
   */
  public TwoPartyTransferFragment.FragmentViewModel viewModel;
  /** The amount field's "done" key goes to the screen through this (EditorActionListener). */
  public TwoPartyTransferFragment.EditorDelegate delegate;
  public final EditTextAmount amountInput;
  public final ViewPager senderPager;
  public final TextView senderHint;
  public final TextView senderLabel;
  public final AmountTextView balanceAmount;
  public final FrameLayout actionButton;
  public final EditText commentInput;
  public final LinearLayout commentBlock;
  public final ViewPager recipientPager;
  public final TextView recipientHint;
  public final TextView recipientLabel;
  public final ImageButton swapButton;
  public final Toolbar toolbar;
  public final AppCompatButton submitButton;

  static {
    NONE = 0;
  }

  /**
   * Each argument is stored unchanged in the field of the same name, so callers must pass the
   * views in exactly this parameter order.
   */
  public TwoPartyTransferBinding(Object bindingComponent, View root,
      EditTextAmount amountInput, ViewPager senderPager, TextView senderHint, TextView senderLabel,
      AmountTextView balanceAmount, FrameLayout actionButton, EditText commentInput,
      LinearLayout commentBlock, ViewPager recipientPager, TextView recipientHint, TextView recipientLabel,
      ImageButton swapButton, Toolbar toolbar, AppCompatButton submitButton) {
    // 34 is the number of LiveData slots an implementation may observe, so its onFieldChange can
    // receive localFieldId 0 to 33.
    super(34, root, bindingComponent);
    this.amountInput = amountInput;
    this.senderPager = senderPager;
    this.senderHint = senderHint;
    this.senderLabel = senderLabel;
    this.balanceAmount = balanceAmount;
    this.actionButton = actionButton;
    this.commentInput = commentInput;
    this.commentBlock = commentBlock;
    this.recipientPager = recipientPager;
    this.recipientHint = recipientHint;
    this.recipientLabel = recipientLabel;
    this.swapButton = swapButton;
    this.toolbar = toolbar;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(TwoPartyTransferFragment.FragmentViewModel viewModel);
}
