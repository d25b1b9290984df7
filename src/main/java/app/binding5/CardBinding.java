/*
 * Binds an AccountCardItem to a card whose background comes from a resolved URL under a gradient.
 * The constructor maps seven tagged views once and setVariable stores the model. The change
 * callbacks for the model's isBalanceShown and amount fields only OR bits into dirtyFlags.
 * executeBindings later takes those bits, recomputes just the affected values and writes them to
 * the views. dirtyFlags is the state all of these share, and each change this class makes to it
 * after construction happens under this object's lock.
 */
package app.binding5;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.binding10.TextBindingAdapter;
import app.dialog2.AccountCardItem;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui4.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import viewutils.ViewUtils;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TopCropImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

/**
 * Binds an account card item to a card layout with a URL background. Dirty bits work as in
 * WidgetCardBinding: 0x1 isBalanceShown, 0x2 amount, 0x4 model set, 0x8 full rebind.
 */
public final class CardBinding extends AmountItemBinding {
  /**
   * Starts at -1 in the constructor and is replaced by 0x8 when invalidateAll runs at the end of
   * it, so the first pass binds every view.
   */
  public long dirtyFlags;

  public final VectorDrawableTextView balanceLabel;

  public final ConstraintLayout rootLayout;

  public final TopCropImageView image;

  public CardBinding(DataBindingComponent component, View root) {
    this(component, root, mapViews(component, root));
  }

  private CardBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Array indexes follow the layout's view order: 3 becomes vectorTextView, 5 amountView and 4
    // titleView, while 0 is the card, 1 the root layout, 2 the image and 6 the balance label.
    super(component, root, ((VectorDrawableTextView) bindings[3]), ((AmountTextView) bindings[5]), ((TextView) bindings[4]));
    this.dirtyFlags = -1L;
    this.vectorTextView.setTag(null);
    this.amountView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[1]);
    this.rootLayout.setTag(null);
    this.image = ((TopCropImageView) bindings[2]);
    this.image.setTag(null);
    this.balanceLabel = ((VectorDrawableTextView) bindings[6]);
    this.balanceLabel.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  private static Object[] mapViews(DataBindingComponent component, View root) {
    Object[] bindings = ViewDataBinding.mapBindings(component, root, 7, null, null);
    return bindings;
  }

  @Override
  public final boolean setVariable(int variableId, Object item) {
    boolean variableSet = true;
    // Only variable id 18 stores the model; any other id returns false so the caller can tell it
    // was not handled.
    if (18 == variableId) {
      mModel = (AccountCardItem) item;
      synchronized(this) {
        // Bit 0x4 makes the next executeBindings re-read every model-derived value and re-register
        // both observable fields.
        dirtyFlags |= 4L;
      }
      notifyPropertyChanged(18);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlag;
    synchronized(this) {
      dirtyFlag = dirtyFlags;
      dirtyFlags = 0L;
    }
    AccountCardItem model = this.mModel;
    long modelFlags = dirtyFlag & 0xfL;
    String name;
    String balanceTitle;
    String currencySymbol;
    int drawableId;
    String backgroundUrl;
    CharSequence amountText;
    double amountValue;
    Double amount;
    boolean hideBalance;
    ObservableField<Double> modelAmount;
    if (modelFlags != 0L) {
      ObservableField<Boolean> modelIsBalanceShown;
      if (model != null) {
        modelIsBalanceShown = model.isBalanceShown;
      } else {
        modelIsBalanceShown = null;
      }
      updateRegistration(0, modelIsBalanceShown);
      // Null or missing isBalanceShown unboxes to false, so the balance is hidden by default.
      hideBalance = !ViewDataBinding.safeUnbox(modelIsBalanceShown != null ? modelIsBalanceShown.get() : null);
      if (modelFlags != 0L) {
        if (hideBalance) {
          // These derived bits are set only on the local copy: 0x10 (shown) enables the
          // zero-amount check below, and 0x20 marks the hidden case.
          dirtyFlag |= 0x20L;
        } else {
          dirtyFlag |= 0x10L;
        }
      }
      // 0xc is model set or full rebind; only then are the fixed product values re-read, such as
      // name, background URL, amount, currency symbol and icon.
      if ((dirtyFlag & 0xcL) != 0L) {
        if (model != null) {
          String backgroundUrlTemplate = model.product.getBackgroundUrlTemplate();
          backgroundUrl = model.formatUtils.resolveTemplate(backgroundUrlTemplate);
          name = model.name;
          balanceTitle = model.balanceTitle;
          amountValue = model.product.amount.toDouble();
          currencySymbol = model.product.amount.currency.symbol();
          // Throws a NullPointerException if symbol() returned null, so a missing symbol fails
          // here rather than reaching the view.
          Intrinsics.checkNotNullExpressionValue(currencySymbol, "product.amount.currency().symbol()");
          drawableId = model.getDrawableId();
        } else {
          amountValue = 0.0;
          backgroundUrl = null;
          name = null;
          drawableId = 0;
          balanceTitle = null;
          currencySymbol = null;
        }
        new StringBuilder().append(name).append(" ");
      } else {
        amountValue = 0.0;
        backgroundUrl = null;
        name = null;
        drawableId = 0;
        balanceTitle = null;
        currencySymbol = null;
      }
      // 0xe adds the amount-changed bit to 0xc; a change of isBalanceShown alone leaves the amount
      // text as it is.
      if ((dirtyFlag & 0xeL) != 0L) {
        if (model != null) {
          modelAmount = model.amount;
        } else {
          modelAmount = null;
        }
        updateRegistration(1, modelAmount);
        if (modelAmount != null) {
          amount = modelAmount.get();
        } else {
          amount = null;
        }
        double amountUnboxed = ViewDataBinding.safeUnbox(amount);
        amountText = model != null ? model.formatAmount(amountUnboxed) : null;
      } else {
        amountText = null;
        modelAmount = null;
        amount = null;
      }
    } else {
      amountValue = 0.0;
      amountText = null;
      modelAmount = null;
      name = null;
      hideBalance = false;
      drawableId = 0;
      balanceTitle = null;
      currencySymbol = null;
      amount = null;
      backgroundUrl = null;
    }
    // The balance is shown: hide its text while the amount is zero
    long shownFlags = dirtyFlag & 0x10L;
    int balanceVisibility;
    if (shownFlags != 0L) {
      // Re-read because a pass with only 0x1 dirty skipped the amount block above and left
      // modelAmount null; slot 1 is then registered again with it.
      if (model != null) {
        modelAmount = model.amount;
      }
      boolean amountIsZero = true;
      updateRegistration(1, modelAmount);
      // Example: balance shown with amount 0.0 gives INVISIBLE, which keeps the label's space;
      // amount 12.5 gives VISIBLE.
      if (ViewDataBinding.safeUnbox(modelAmount != null ? modelAmount.get() : amount) != 0.0) {
        amountIsZero = false;
      }
      if (shownFlags != 0L) {
        dirtyFlag |= amountIsZero ? 128L : 64L;
      }
      if (amountIsZero) {
        balanceVisibility = View.INVISIBLE;
      } else {
        balanceVisibility = View.VISIBLE;
      }
    } else {
      balanceVisibility = 0;
    }
    long bindingFlags = dirtyFlag & 0xfL;
    if (bindingFlags != 0L) {
      // Trace: isBalanceShown false or null gives hideBalance true, so 0x10 was not set, the zero
      // check was skipped, and the label becomes GONE.
      if (hideBalance) {
        balanceVisibility = View.GONE;
      }
    } else {
      balanceVisibility = 0;
    }
    // Each group of views is written only when its bits are dirty, so a change of amount alone
    // updates just the balance label's text and visibility.
    if ((dirtyFlag & 0xcL) != 0L) {
      this.vectorTextView.setText(balanceTitle);
      this.vectorTextView.setDrawableRightImageResource(drawableId);
      this.amountView.setAmount(amountValue);
      this.amountView.setCurrencySymbol(currencySymbol);
      ViewUtils.refreshLayout(this.rootLayout);
      TopCropImageView imageView = this.image;
      BindingAdapters.setImageSources(imageView, backgroundUrl, null, null, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.card_gradient), null);
      TextBindingAdapter.setText(this.titleView, name);
    }
    if ((dirtyFlag & 0xeL) != 0L) {
      TextBindingAdapter.setText(this.balanceLabel, amountText);
    }
    if (bindingFlags != 0L) {
      this.balanceLabel.setVisibility(balanceVisibility);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    // Local ids follow the registration slots: 0 isBalanceShown, 1 amount.
    switch (localFieldId) {
      case 0 :
        return onChangeModelIsBalanceShown((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelAmount((ObservableField<Double>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsBalanceShown(ObservableField<Boolean> modelIsBalanceShown, int fieldId) {
    // ObservableField.set reports field id 0, so only that id marks the field dirty; returning
    // true tells ViewDataBinding to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelAmount(ObservableField<Double> modelAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x8 alone already passes every mask in executeBindings, so
        // other pending bits add nothing.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

}
