/*
 * Binds an AccountCardItem to a wide card whose image is given a currency-based drawable for
 * account products together with a resolved background URL and a gradient. setVariable and the two
 * field callbacks only OR bits into dirtyFlags under this object's lock. executeBindings takes and
 * clears those bits, recomputes the affected values from the model and writes them to the views.
 * The balance label's visibility joins both observed fields: GONE unless isBalanceShown holds
 * true, otherwise INVISIBLE for a zero amount and VISIBLE for any other.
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

import accounts.AccountBankProduct;
import app.binding10.TextBindingAdapter;
import app.dialog2.AccountCardItem;
import app.promo.PromoOfferBase;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui4.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import viewutils.ViewUtils;
import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.TopCropCenterImageView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextView;

/**
 * Binds an account card item to a card layout whose background image is picked by currency for
 * account products. Dirty bits: 0x1 isBalanceShown changed, 0x2 amount changed, 0x4 model set, 0x8
 * full rebind; 0x10/0x20/0x40/0x80 are set only inside executeBindings.
 */
public final class WidgetCardBinding extends AmountItemBinding {
  /**
   * Apart from the constructor's initial -1, which invalidateAll at once replaces with 0x8, each
   * write in this class happens under this object's lock.
   */
  public long dirtyFlags;

  public final VectorDrawableTextView balanceLabel;

  public final ConstraintLayout rootLayout;

  public final TopCropCenterImageView image;

  public WidgetCardBinding(DataBindingComponent component, View root) {
    this(component, root, mapViews(component, root));
  }

  private WidgetCardBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Indexes come from the layout's view order: 3 is vectorTextView, 5 amountView, 4 titleView,
    // then 0 the card, 1 the root layout, 2 the image and 6 the balance label.
    super(component, root, ((VectorDrawableTextView) bindings[3]), ((AmountTextView) bindings[5]), ((TextView) bindings[4]));
    this.dirtyFlags = -1L;
    this.vectorTextView.setTag(null);
    this.amountView.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    this.rootLayout = ((ConstraintLayout) bindings[1]);
    this.rootLayout.setTag(null);
    this.image = ((TopCropCenterImageView) bindings[2]);
    this.image.setTag(null);
    this.balanceLabel = ((VectorDrawableTextView) bindings[6]);
    this.balanceLabel.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Schedules a first full pass, so the views show null and zero defaults until a model is set.
    invalidateAll();
  }

  private static Object[] mapViews(DataBindingComponent component, View root) {
    Object[] bindings = ViewDataBinding.mapBindings(component, root, 7, null, null);
    return bindings;
  }

  @Override
  public final boolean setVariable(int variableId, Object item) {
    boolean variableSet = true;
    // Only id 18 stores the model; false for any other id tells the caller the variable is not
    // handled here.
    if (18 == variableId) {
      mModel = (AccountCardItem) item;
      synchronized(this) {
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
      // Snapshotting and clearing under one lock means bits flagged while this pass runs stay set
      // for the next one.
      dirtyFlag = dirtyFlags;
      dirtyFlags = 0L;
    }
    AccountCardItem model = mModel;
    // 0xf covers every input bit, so any change re-reads isBalanceShown and recomputes visibility.
    long modelFlags = dirtyFlag & 0xfL;
    String name;
    String balanceTitle;
    int backgroundRes;
    String currencySymbol;
    int drawableId;
    String backgroundUrl;
    double amountValue;
    ObservableField<Double> modelAmount;
    CharSequence amountText;
    Double amount;
    boolean hideBalance;
    if (modelFlags != 0L) {
      ObservableField<Boolean> modelIsBalanceShown;
      if (model != null) {
        modelIsBalanceShown = model.isBalanceShown;
      } else {
        modelIsBalanceShown = null;
      }
      // Slot 0 watches isBalanceShown; passing null drops the old listener when the model goes
      // away.
      updateRegistration(0, modelIsBalanceShown);
      // A null field or null value unboxes to false, so the balance is hidden unless isBalanceShown
      // holds true.
      hideBalance = !ViewDataBinding.safeUnbox(modelIsBalanceShown != null ? modelIsBalanceShown.get() : null);
      if (modelFlags != 0L) {
        if (hideBalance) {
          // Derived bits on the local copy only: 0x10 turns on the zero-amount check below, 0x20
          // marks the hidden case.
          dirtyFlag |= 0x20L;
        } else {
          dirtyFlag |= 0x10L;
        }
      }
      // 0xc is model set or full rebind; field changes alone never re-read the product values.
      if ((dirtyFlag & 0xcL) != 0L) {
        if (model != null) {
          String backgroundUrlTemplate = model.product.getBackgroundUrlTemplate();
          backgroundUrl = model.formatUtils.resolveTemplate(backgroundUrlTemplate);
          name = model.name;
          balanceTitle = model.balanceTitle;
          PromoOfferBase product = model.product;
          // Account products get a background picked by their currency
          if (product instanceof AccountBankProduct) {
            // The first matching currency wins; a currency outside these five, or a product that
            // is not an AccountBankProduct, leaves 0, which Android never uses as a resource id.
            if (product.amount.currency.isRub()) {
              backgroundRes = R.drawable.ic_rouble_long_widget_account_bgs;
            } else if (product.amount.currency.isEur()) {
              backgroundRes = R.drawable.ic_euro_long_widget_account_bg;
            } else if (product.amount.currency.isUsd()) {
              backgroundRes = R.drawable.dollar_account_bg_cut;
            } else if (product.amount.currency.isGbp()) {
              backgroundRes = R.drawable.pound_long_widget;
            } else if (product.amount.currency.isChf()) {
              backgroundRes = R.drawable.frunc_long_widget;
            } else {
              backgroundRes = 0;
            }
          } else {
            backgroundRes = 0;
          }
          amountValue = model.product.amount.toDouble();
          currencySymbol = model.product.amount.currency.symbol();
          // Throws a NullPointerException right here if symbol() returned null.
          Intrinsics.checkNotNullExpressionValue(currencySymbol, "product.amount.currency().symbol()");
          drawableId = model.getDrawableId();
        } else {
          amountValue = 0.0;
          backgroundUrl = null;
          name = null;
          backgroundRes = 0;
          currencySymbol = null;
          balanceTitle = null;
          drawableId = 0;
        }
        new StringBuilder().append(name).append(" ");
      } else {
        amountValue = 0.0;
        backgroundUrl = null;
        name = null;
        backgroundRes = 0;
        currencySymbol = null;
        balanceTitle = null;
        drawableId = 0;
      }
      // 0xe means amount changed, model set or full rebind; a change of isBalanceShown alone keeps
      // the current amount text.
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
        // A null field or value unboxes to 0.0, so formatAmount is called with zero; with no model
        // the text is null.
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
      hideBalance = false;
      modelAmount = null;
      name = null;
      backgroundRes = 0;
      currencySymbol = null;
      balanceTitle = null;
      drawableId = 0;
      amount = null;
      backgroundUrl = null;
    }
    // The balance is shown: hide its text while the amount is zero
    long shownFlags = 0x10L & dirtyFlag;
    int balanceVisibility;
    if (shownFlags != 0L) {
      // When only 0x1 was dirty the amount block above was skipped and modelAmount is null, so the
      // field is fetched and registered on slot 1 again.
      if (model != null) {
        modelAmount = model.amount;
      }
      updateRegistration(1, modelAmount);
      // Example: amount 0.0 gives INVISIBLE, which keeps the label's space; 250.0 gives VISIBLE.
      boolean amountIsZero = ViewDataBinding.safeUnbox(modelAmount != null ? modelAmount.get() : amount) == 0.0;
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
    long bindingFlags = 0xfL & dirtyFlag;
    if (bindingFlags != 0L) {
      // Trace: isBalanceShown false or unset gives hideBalance true, 0x10 is never set, the zero
      // check is skipped and the label is GONE.
      if (hideBalance) {
        balanceVisibility = View.GONE;
      }
    } else {
      balanceVisibility = 0;
    }
    // Only groups with dirty bits are written, so an amount change alone touches just the balance
    // label's text and visibility.
    if ((dirtyFlag & 0xcL) != 0L) {
      TextBindingAdapter.setText(this.vectorTextView, balanceTitle);
      this.vectorTextView.setDrawableRightImageResource(drawableId);
      this.amountView.setAmount(amountValue);
      this.amountView.setCurrencySymbol(currencySymbol);
      ViewUtils.refreshLayout(this.rootLayout);
      // The currency resource, 0 for non-account products, goes in with the resolved URL and the
      // gradient; setImageSources decides how they combine.
      BindingAdapters.setImageSources(this.image, backgroundRes, backgroundUrl, null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.card_gradient), null);
      TextBindingAdapter.setText(this.titleView, name);
    }
    if ((dirtyFlag & 0xeL) != 0L) {
      TextBindingAdapter.setText(this.balanceLabel, amountText);
    }
    if (bindingFlags != 0L) {
      // Runs for any input bit, because both observed fields feed the visibility.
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
    switch (localFieldId) {
      case 0 :
        // Slot ids match the updateRegistration calls: 0 for isBalanceShown, 1 for amount.
        return onChangeModelIsBalanceShown((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeModelAmount((ObservableField<Double>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelIsBalanceShown(ObservableField<Boolean> modelIsBalanceShown, int fieldId) {
    // ObservableField.set notifies with field id 0, so only that id marks the field dirty;
    // returning true makes ViewDataBinding schedule a rebind.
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
        // Plain assignment is enough: 0x8 alone passes every mask in executeBindings, so other
        // pending bits add nothing.
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

}
