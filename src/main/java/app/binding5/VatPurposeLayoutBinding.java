/*
 * Declares the abstract binding for the VAT purpose layout: an action button, two text views and a
 * nested two-panel input binding, all fixed at construction. A presenter of TransferFormFragment
 * callbacks is stored in mPresenter and set through the abstract setPresenter.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import app.dialog2.TransferFormFragment;

public abstract class VatPurposeLayoutBinding extends ViewDataBinding {
  public final AppCompatImageButton actionButton;

  public final TextView purposeTitle;

  public final TextView purposeField;

  public final TwoPanelInputBindingBase InputField;

  /**
   * The presenter that subclasses store through setPresenter.
   */
  public TransferFormFragment.Callbacks mPresenter;

  public VatPurposeLayoutBinding(final Object _bindingComponent, final View _root,
      final AppCompatImageButton actionButton, final TextView purposeTitle,
      final TextView purposeField, final TwoPanelInputBindingBase InputField) {
    super(2, _root, _bindingComponent);
    this.actionButton = actionButton;
    this.purposeTitle = purposeTitle;
    this.purposeField = purposeField;
    this.InputField = InputField;
  }

  public abstract void setPresenter(final TransferFormFragment.Callbacks presenter);

  public static final int NO_VARIANT = 0;
}
