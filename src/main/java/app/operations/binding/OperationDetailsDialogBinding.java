/*
 * Binds an operation-details dialog's views to the LiveData values exposed by the fragment's
 * DetailsLiveData holder, and routes three button clicks back to that fragment. setDetailsState
 * stores the holder and marks it dirty. executeBindings then takes and clears the dirty bits under
 * the lock. For each of 23 LiveData slots whose own bit, the holder bit or the full-rebind bit is
 * set, it re-registers an observer, reads the value and writes only the matching views. Later
 * value changes arrive through onFieldChange, which sets one slot bit, so the next pass touches
 * only the views fed by that slot. The constructor's invalidateAll makes the first pass bind
 * everything and attach the click listeners, whose ids 1 to 3 onClick maps to creating a template,
 * opening details and saving a receipt.
 */
package app.operations.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import java.io.File;

import app.ui4.BindingAdapters;
import ui.listener.ClickListener;
import money.CurrencyCode;
import money.Money;
import operations.OperationDetails;
import sollarel.TransfersGateway;

import ru.raldeto.businessmobile.common.utils.widget.AmountTextView;
import ru.raldeto.businessmobile.common.utils.widget.VectorDrawableTextButton;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment;
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsViewModel;

/**
 * Relies on the inherited details field and on view fields held by DialogBindingBase, such as
 * cashbackAmountText and logoImage. Implements ClickHandler so each of the three ClickListener
 * objects can call onClick with its own source id.
 */
public final class OperationDetailsDialogBinding extends DialogBindingBase implements ClickListener.ClickHandler
{
  /**
   * Maps the ids of two layout views that carry no binding expressions to indexes 25 and 26 of the
   * array that mapBindings fills, so those views are found by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // One bit per observed LiveData (0..22), 0x800000 for the details variable, 0x1000000 for a full rebind
  public long dirtyFlags = -1L;
  /**
   * Every view field below is cast from a fixed index of the mapBindings array. Each index must
   * match the tag the layout gives that view, or the cast fails or picks the wrong view.
   */
  public final NestedScrollView scrollContainer;
  public final TextView statusText;
  public final TextView firstDetailText;
  public final TextView secondDetailText;
  public final ConstraintLayout cashbackLayout;
  public final VectorDrawableTextButton firstButton;
  public final VectorDrawableTextButton secondButton;
  public final VectorDrawableTextButton thirdButton;
  public final FrameLayout footerContainer;
  public final TextView footerMessageText;
  public final AmountTextView amountText;
  public final ConstraintLayout feeLayout;
  public final TextView commentText;
  /**
   * Each listener carries the source id that onClick receives: 1 for firstButton, 2 for
   * secondButton and 3 for thirdButton, as wired near the end of executeBindings.
   */
  public final ClickListener firstButtonListener;
  public final ClickListener thirdButtonListener;
  public final ClickListener secondButtonListener;

  static
  {
    sViewsWithIds.put(com.idamobile.android.RaldeTo.R.id.creation_date_title, 25);
    sViewsWithIds.put(com.idamobile.android.RaldeTo.R.id.cashbackBottomDivider, 26);
  }

  /**
   * Walks the view tree under root once and collects 27 views into one array. Indexes up to 24
   * come from the layout's binding tags, and 25 and 26 come from sViewsWithIds.
   */
  public OperationDetailsDialogBinding(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
  }

  private OperationDetailsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // The base class takes eleven of the collected views. The fields it exposes, such as
    // cashbackAmountText and statusIcon, are then used directly in this class.
    super(bindingComponent, root, (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[17],
        (AppCompatImageView) bindings[7], (TextView) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[2],
        (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[15], (AmountTextView) bindings[8]);
    // Clearing each view's tag removes the binding marker that mapBindings read, so no view keeps
    // a leftover layout tag.
    cashbackAmountText.setTag(null);
    cashbackTitleText.setTag(null);
    cashbackDescriptionText.setTag(null);
    statusIcon.setTag(null);
    titleText.setTag(null);
    subtitleText.setTag(null);
    logoImage.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);
    this.scrollContainer = (NestedScrollView) bindings[1];
    this.scrollContainer.setTag(null);
    this.statusText = (TextView) bindings[11];
    this.statusText.setTag(null);
    this.firstDetailText = (TextView) bindings[12];
    this.firstDetailText.setTag(null);
    this.secondDetailText = (TextView) bindings[13];
    this.secondDetailText.setTag(null);
    this.cashbackLayout = (ConstraintLayout) bindings[16];
    this.cashbackLayout.setTag(null);
    this.firstButton = (VectorDrawableTextButton) bindings[20];
    this.firstButton.setTag(null);
    this.secondButton = (VectorDrawableTextButton) bindings[21];
    this.secondButton.setTag(null);
    this.thirdButton = (VectorDrawableTextButton) bindings[22];
    this.thirdButton.setTag(null);
    this.footerContainer = (FrameLayout) bindings[23];
    this.footerContainer.setTag(null);
    this.footerMessageText = (TextView) bindings[24];
    this.footerMessageText.setTag(null);
    this.amountText = (AmountTextView) bindings[5];
    this.amountText.setTag(null);
    this.feeLayout = (ConstraintLayout) bindings[6];
    this.feeLayout.setTag(null);
    this.commentText = (TextView) bindings[9];
    this.commentText.setTag(null);
    categoryText.setTag(null);
    merchantText.setTag(null);
    accountText.setTag(null);
    feeAmountText.setTag(null);
    // Stores this binding on the root view under the dataBinding id, which is how the data binding
    // library finds an existing binding for a view.
    root.setTag(com.idamobile.android.RaldeTo.R.id.dataBinding, this);
    this.firstButtonListener = new ClickListener(this, 1);
    this.thirdButtonListener = new ClickListener(this, 3);
    this.secondButtonListener = new ClickListener(this, 2);
    // Besides setting the full-rebind bit, this schedules the first pass through requestRebind;
    // setting dirty flags alone does not start one.
    invalidateAll();
  }

  /**
   * Variable id 18 is the only one this layout accepts, and it is routed to setDetailsState. Any
   * other id returns false so the caller knows nothing was set. A value that is not a
   * DetailsLiveData throws ClassCastException at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)
  {
    boolean handled;
    if (18 == variableId)
    {
      setDetailsState((OperationDetailsDialogFragment.DetailsLiveData) variable);
      handled = true;
    }
    else
    {
      handled = false;
    }
    return handled;
  }

  @Override
  public final void setDetailsState(OperationDetailsDialogFragment.DetailsLiveData detailsLiveData)
  {
    details = detailsLiveData;
    synchronized (this)
    {
      // This bit is part of every mask in executeBindings(), so a new details object rebinds every view and
      // observes every LiveData again.
      dirtyFlags |= 0x800000L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so several changes
    // made in a row can be bound in a single pass.
    notifyPropertyChanged(18);
    requestRebind();
  }

  @Override
  public final void onClick(View view, int sourceId)
  {
    if (sourceId != 1)
    {
      if (sourceId != 2)
      {
        if (sourceId == 3)
        {
          // The receipt branch needs a context but not a loaded operation, and unlike the other
          // two branches it leaves the dialog open.
          OperationDetailsDialogFragment.DetailsLiveData detailsState = details;
          if (detailsState != null)
          {
            OperationDetailsDialogFragment fragment = detailsState.getFragment();
            Context context = fragment.getContext();
            if (context != null)
            {
              // The file name comes from a string resource and the directory is the app's private
              // files dir. The view model does the saving with these two values.
              String fileName = fragment.getString(com.idamobile.android.RaldeTo.R.string.operation_receipt_file_name);
              OperationDetailsViewModel viewModel = fragment.getViewModel();
              File filesDir = context.getFilesDir();
              viewModel.saveReceipt(filesDir, fileName);
            }
          }
        }
      }
      else
      {
        OperationDetailsDialogFragment.DetailsLiveData detailsState = details;
        // Requires a loaded operation value; with none, the click is ignored and the dialog stays
        // open.
        if (detailsState != null && (OperationDetails) detailsState.getDetails().getValue() != null)
        {
          OperationDetailsDialogFragment fragment = detailsState.getFragment();
          // openDetails is called first, and the dialog is dismissed only after it returns.
          fragment.getViewModel().openDetails();
          fragment.dismiss();
        }
      }
    }
    else
    {
      OperationDetailsDialogFragment.DetailsLiveData detailsState = details;
      if (detailsState != null)
      {
        // The template branch needs the current operation because the payment id passed to the new
        // dialog comes from it.
        OperationDetails operation = detailsState.getDetails().getValue();
        if (operation != null)
        {
          OperationDetailsDialogFragment fragment = detailsState.getFragment();
          Context context = fragment.getContext();
          // When the fragment has no context, the template dialog is skipped but the dialog is
          // still dismissed further down.
          if (context != null)
          {
            TransfersGateway templateDialogInterface = fragment.formatter;
            // The dialog title comes from resources, and the template is keyed by the payment id.
            DialogFragment dialog = templateDialogInterface.create(context.getString(com.idamobile.android.RaldeTo.R.string.create_template), operation.getPaymentId());
            // The new dialog is shown through the parent fragment manager, not this fragment's
            // child manager. This dialog is dismissed right after, and fragments it owns would be
            // removed along with it.
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            TransfersGateway dialogInterface = fragment.formatter;
            dialogInterface.onCancel();
            dialog.show(parentFragmentManager, "TemplateDialogFragment");
          }
          fragment.dismiss();
        }
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirty;
    synchronized (this)
    {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    }
    // Reads details once, so every block below works from the same holder even if setDetailsState
    // runs during the pass.
    OperationDetailsDialogFragment.DetailsLiveData detailsState = details;
    // feeAmount keeps 0.0 unless a turnover is present. params stays null and serves as the
    // fallback when statusText's layout params are not LinearLayout ones.
    double feeAmount = 0.0;
    LinearLayout.LayoutParams params = null;
    boolean canCreateTemplate;
    boolean hasComment;
    boolean hasFee;
    String title;
    String category;
    String comment;
    String footerMessage;
    int statusBackground;
    int amountNegativeColor;
    int amountPositiveColor;
    int statusTextAppearance;
    String firstDetail;
    boolean hasStatusIcon;
    String merchant;
    int statusIconRes;
    String cashbackAmount;
    Boolean subtitleVisible;
    String logoDescription;
    boolean canGetReceipt;
    String logoUrl;
    Boolean firstDetailVisible;
    String feeCurrencySymbol;
    String account;
    Integer statusGravity;
    String status;
    boolean hasCashback;
    int cashbackAmountColor;
    Boolean footerMessageVisible;
    String secondDetail;
    boolean canRepeat;
    Boolean accountVisible;
    Boolean statusVisible;
    Boolean contentVisible;
    String currencySymbol;
    String subtitle;
    double amount;
    boolean hasCategory;
    boolean hasMerchant;
    String cashbackTitle;
    String cashbackDescription;
    Boolean footerVisible;
    Boolean secondDetailVisible;
    int detailTextAppearance;
    // 0x1ffffff covers bits 0 to 24: the 23 slot bits, the details bit and the full-rebind bit.
    // Each block below tests its own slot bit together with 0x1800000, which holds the details and
    // full-rebind bits. For example, a change in slot 3 gives dirty 0x8, which matches only
    // 0x1800008, so only the text appearance of the two detail texts is refreshed.
    if ((0x1ffffffL & dirty) != 0L)
    {
      // Same pattern in every slot block: updateLiveDataRegistration(slot, data) swaps the
      // observer held for that slot, and null data removes it. The value defaults to null, 0 or
      // false when the holder or its LiveData is missing. A block's mask must equal the mask of
      // the view update that uses its values, or defaults from a skipped block would be written
      // over the views.
      if ((dirty & 0x1800001L) != 0L)
      {
        LiveData logoUrlData;
        if (detailsState != null)
        {
          logoUrlData = detailsState.getUrlText();
        }
        else
        {
          logoUrlData = null;
        }
        updateLiveDataRegistration(0, logoUrlData);
        if (logoUrlData != null)
        {
          logoUrl = (String) logoUrlData.getValue();
        }
        else
        {
          logoUrl = null;
        }
      }
      else
      {
        logoUrl = null;
      }
      if ((dirty & 0x1800002L) != 0L)
      {
        LiveData accountData;
        if (detailsState != null)
        {
          accountData = detailsState.getAccountText();
        }
        else
        {
          accountData = null;
        }
        updateLiveDataRegistration(1, accountData);
        if (accountData != null)
        {
          account = (String) accountData.getValue();
        }
        else
        {
          account = null;
        }
      }
      else
      {
        account = null;
      }
      if ((dirty & 0x1800004L) != 0L)
      {
        LiveData categoryData;
        if (detailsState != null)
        {
          categoryData = detailsState.getAccountTimeText();
        }
        else
        {
          categoryData = null;
        }
        updateLiveDataRegistration(2, categoryData);
        if (categoryData != null)
        {
          category = (String) categoryData.getValue();
        }
        else
        {
          category = null;
        }
        // hasCategory depends only on null, so an empty string still shows categoryText and only a
        // null value hides it.
        if (category != null)
        {
          hasCategory = true;
        }
        else
        {
          hasCategory = false;
        }
      }
      else
      {
        category = null;
        hasCategory = false;
      }
      if ((dirty & 0x1800008L) != 0L)
      {
        LiveData detailTextAppearanceData;
        if (detailsState != null)
        {
          detailTextAppearanceData = detailsState.getStatusTextColor();
        }
        else
        {
          detailTextAppearanceData = null;
        }
        updateLiveDataRegistration(3, detailTextAppearanceData);
        // safeUnbox turns a missing or null Integer into 0, so an unset value yields appearance id
        // 0 here.
        detailTextAppearance = ViewDataBinding.safeUnbox(detailTextAppearanceData != null ? (Integer) detailTextAppearanceData.getValue() : null);
      }
      else
      {
        detailTextAppearance = 0;
      }
      if ((dirty & 0x1800010L) != 0L)
      {
        LiveData subtitleData;
        if (detailsState != null)
        {
          subtitleData = detailsState.getTimeText();
        }
        else
        {
          subtitleData = null;
        }
        updateLiveDataRegistration(4, subtitleData);
        if (subtitleData != null)
        {
          subtitle = (String) subtitleData.getValue();
        }
        else
        {
          subtitle = null;
        }
      }
      else
      {
        subtitle = null;
      }
      if ((dirty & 0x1800020L) != 0L)
      {
        LiveData contentVisibleData;
        if (detailsState != null)
        {
          contentVisibleData = detailsState.getHasDetails();
        }
        else
        {
          contentVisibleData = null;
        }
        updateLiveDataRegistration(5, contentVisibleData);
        if (contentVisibleData != null)
        {
          contentVisible = (Boolean) contentVisibleData.getValue();
        }
        else
        {
          contentVisible = null;
        }
      }
      else
      {
        contentVisible = null;
      }
      // The operation slot feeds the most views. Texts, button visibility, amount, fee and
      // cashback all come from this one OperationDetails value, so any change to it rewrites all
      // of them.
      long operationDirty = dirty & 0x1800040L;
      if (operationDirty != 0L)
      {
        LiveData operationData;
        if (detailsState != null)
        {
          operationData = detailsState.getDetails();
        }
        else
        {
          operationData = null;
        }
        updateLiveDataRegistration(6, operationData);
        OperationDetails operation;
        if (operationData != null)
        {
          operation = (OperationDetails) operationData.getValue();
        }
        else
        {
          operation = null;
        }
        Money operationAmount;
        OperationDetails.Turnover fee;
        OperationDetails.CashbackInfo cashback;
        if (operation != null)
        {
          // Mapping into views: getComment fills firstDetailText, getStatusComment fills
          // secondDetailText, getPayerMessage fills statusText and getStatusName fills
          // commentText. getCategory is used only as the logo's content description.
          firstDetail = operation.getComment();
          // Repeat is offered only when a repeat payment form exists. This is not the same as the canRepeat
          // check in handleClick, which only needs an operation.
          canRepeat = operation.getRepeatPaymentForm() != null;
          cashback = operation.getCashbackInfo();
          status = operation.getPayerMessage();
          canGetReceipt = operation.getCanRequestReceipt();
          secondDetail = operation.getStatusComment();
          canCreateTemplate = operation.getCanCreateTemplate();
          logoDescription = operation.getCategory();
          comment = operation.getStatusName();
          operationAmount = operation.getAmount();
          fee = operation.getTurnover();
        }
        else
        {
          // With no operation every text is null and every flag false, which hides the cashback
          // layout, commentText, the fee layout and all three buttons.
          comment = null;
          operationAmount = null;
          cashback = null;
          fee = null;
          status = null;
          secondDetail = null;
          logoDescription = null;
          firstDetail = null;
          canRepeat = false;
          canGetReceipt = false;
          canCreateTemplate = false;
        }
        // These flags test whether the object exists, not its content. A cashback, status name or
        // turnover that exists but is empty still shows its view.
        hasCashback = cashback != null;
        hasComment = comment != null;
        hasFee = fee != null;
        Boolean cashbackCredited;
        Money cashbackMoney;
        if (cashback != null)
        {
          cashbackMoney = cashback.getBallCashbackAmount();
          cashbackDescription = cashback.getHint();
          cashbackCredited = cashback.isBoostedCashback();
          cashbackTitle = cashback.getTitle();
        }
        else
        {
          cashbackMoney = null;
          cashbackCredited = null;
          cashbackTitle = null;
          cashbackDescription = null;
        }
        CurrencyCode currency;
        if (operationAmount != null)
        {
          // The amount goes to amountText as a signed double, with the currency symbol set
          // separately. Its positive and negative text colors come from slots 20 and 19.
          amount = operationAmount.getAmount();
          currency = operationAmount.currency;
        }
        else
        {
          amount = 0.0;
          currency = null;
        }
        Money feeMoney;
        if (fee != null)
        {
          // The turnover amount beside the coefficient icon is shown as a positive value. For
          // example, -15.5 becomes 15.5. The currency comes from the turnover's own Money.
          feeAmount = Math.abs(fee.getAmount().getAmount());
          feeMoney = fee.getAmount();
        }
        else
        {
          feeMoney = null;
        }
        // The cashback text is the formatted amount with a "+ " prefix. For example, a format()
        // result of 25.00 becomes "+ 25.00".
        if (cashbackMoney != null)
        {
          cashbackAmount = "+ " + cashbackMoney.format();
        }
        else
        {
          cashbackAmount = null;
        }
        // A null boosted flag counts as false, because safeUnbox turns a null Boolean into false.
        boolean credited = ViewDataBinding.safeUnbox(cashbackCredited);
        if (operationDirty != 0L)
        {
          dirty |= credited ? 67108864L : 33554432L;
        }
        if (currency != null)
        {
          currencySymbol = currency.getSymbol();
        }
        else
        {
          currencySymbol = null;
        }
        CurrencyCode feeCurrency;
        if (feeMoney != null)
        {
          feeCurrency = feeMoney.currency;
        }
        else
        {
          feeCurrency = null;
        }
        TextView colorView;
        int colorRes;
        // The boosted flag picks the cashback amount color: paint_cerulean when true, grey_balihai
        // otherwise. The color is resolved through cashbackAmountText's context.
        if (credited)
        {
          colorView = this.cashbackAmountText;
          colorRes = com.idamobile.android.RaldeTo.R.color.paint_cerulean;
        }
        else
        {
          colorView = this.cashbackAmountText;
          colorRes = com.idamobile.android.RaldeTo.R.color.grey_balihai;
        }
        cashbackAmountColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
        feeCurrencySymbol = feeCurrency != null ? feeCurrency.getSymbol() : null;
      }
      else
      {
        // When the operation slot is not dirty, these defaults are never written, because the
        // matching view updates below test the same 0x1800040 mask.
        amount = 0.0;
        cashbackAmount = null;
        currencySymbol = null;
        feeCurrencySymbol = null;
        status = null;
        secondDetail = null;
        logoDescription = null;
        firstDetail = null;
        comment = null;
        cashbackTitle = null;
        cashbackDescription = null;
        cashbackAmountColor = 0;
        canRepeat = false;
        canGetReceipt = false;
        canCreateTemplate = false;
        hasCashback = false;
        hasComment = false;
        hasFee = false;
      }
      if ((dirty & 0x1800080L) != 0L)
      {
        LiveData statusGravityData;
        if (detailsState != null)
        {
          statusGravityData = detailsState.getGravity();
        }
        else
        {
          statusGravityData = null;
        }
        updateLiveDataRegistration(7, statusGravityData);
        if (statusGravityData != null)
        {
          // statusGravity stays a boxed Integer so that null can mean leaving statusText's gravity
          // untouched further down.
          statusGravity = (Integer) statusGravityData.getValue();
        }
        else
        {
          statusGravity = null;
        }
      }
      else
      {
        statusGravity = null;
      }
      if ((dirty & 0x1800100L) != 0L)
      {
        LiveData footerMessageVisibleData;
        if (detailsState != null)
        {
          footerMessageVisibleData = detailsState.getHasError();
        }
        else
        {
          footerMessageVisibleData = null;
        }
        updateLiveDataRegistration(8, footerMessageVisibleData);
        if (footerMessageVisibleData != null)
        {
          footerMessageVisible = (Boolean) footerMessageVisibleData.getValue();
        }
        else
        {
          footerMessageVisible = null;
        }
      }
      else
      {
        footerMessageVisible = null;
      }
      if ((dirty & 0x1800200L) != 0L)
      {
        LiveData accountVisibleData;
        if (detailsState != null)
        {
          accountVisibleData = detailsState.getHasAccount();
        }
        else
        {
          accountVisibleData = null;
        }
        updateLiveDataRegistration(9, accountVisibleData);
        if (accountVisibleData != null)
        {
          accountVisible = (Boolean) accountVisibleData.getValue();
        }
        else
        {
          accountVisible = null;
        }
      }
      else
      {
        accountVisible = null;
      }
      if ((dirty & 0x1800400L) != 0L)
      {
        LiveData footerMessageData;
        if (detailsState != null)
        {
          footerMessageData = detailsState.getErrorMessage();
        }
        else
        {
          footerMessageData = null;
        }
        updateLiveDataRegistration(10, footerMessageData);
        if (footerMessageData != null)
        {
          footerMessage = (String) footerMessageData.getValue();
        }
        else
        {
          footerMessage = null;
        }
      }
      else
      {
        footerMessage = null;
      }
      if ((dirty & 0x1800800L) != 0L)
      {
        LiveData statusVisibleData;
        if (detailsState != null)
        {
          statusVisibleData = detailsState.getHasPayerMessage();
        }
        else
        {
          statusVisibleData = null;
        }
        updateLiveDataRegistration(11, statusVisibleData);
        if (statusVisibleData != null)
        {
          statusVisible = (Boolean) statusVisibleData.getValue();
        }
        else
        {
          statusVisible = null;
        }
      }
      else
      {
        statusVisible = null;
      }
      if ((dirty & 0x1801000L) != 0L)
      {
        LiveData footerVisibleData;
        if (detailsState != null)
        {
          footerVisibleData = detailsState.isRepeatVisible();
        }
        else
        {
          footerVisibleData = null;
        }
        updateLiveDataRegistration(12, footerVisibleData);
        if (footerVisibleData != null)
        {
          footerVisible = (Boolean) footerVisibleData.getValue();
        }
        else
        {
          footerVisible = null;
        }
      }
      else
      {
        footerVisible = null;
      }
      if ((dirty & 0x1802000L) != 0L)
      {
        LiveData titleData;
        if (detailsState != null)
        {
          titleData = detailsState.getDateText();
        }
        else
        {
          titleData = null;
        }
        updateLiveDataRegistration(13, titleData);
        if (titleData != null)
        {
          title = (String) titleData.getValue();
        }
        else
        {
          title = null;
        }
      }
      else
      {
        title = null;
      }
      if ((dirty & 0x1804000L) != 0L)
      {
        LiveData secondDetailVisibleData;
        if (detailsState != null)
        {
          secondDetailVisibleData = detailsState.getHasSecondaryComment();
        }
        else
        {
          secondDetailVisibleData = null;
        }
        updateLiveDataRegistration(14, secondDetailVisibleData);
        if (secondDetailVisibleData != null)
        {
          secondDetailVisible = (Boolean) secondDetailVisibleData.getValue();
        }
        else
        {
          secondDetailVisible = null;
        }
      }
      else
      {
        secondDetailVisible = null;
      }
      if ((dirty & 0x1808000L) != 0L)
      {
        LiveData subtitleVisibleData;
        if (detailsState != null)
        {
          subtitleVisibleData = detailsState.getHasTimeText();
        }
        else
        {
          subtitleVisibleData = null;
        }
        updateLiveDataRegistration(15, subtitleVisibleData);
        if (subtitleVisibleData != null)
        {
          subtitleVisible = (Boolean) subtitleVisibleData.getValue();
        }
        else
        {
          subtitleVisible = null;
        }
      }
      else
      {
        subtitleVisible = null;
      }
      if ((dirty & 0x1810000L) != 0L)
      {
        LiveData firstDetailVisibleData;
        if (detailsState != null)
        {
          firstDetailVisibleData = detailsState.getHasComment();
        }
        else
        {
          firstDetailVisibleData = null;
        }
        updateLiveDataRegistration(16, firstDetailVisibleData);
        if (firstDetailVisibleData != null)
        {
          firstDetailVisible = (Boolean) firstDetailVisibleData.getValue();
        }
        else
        {
          firstDetailVisible = null;
        }
      }
      else
      {
        firstDetailVisible = null;
      }
      if ((dirty & 0x1820000L) != 0L)
      {
        LiveData merchantData;
        if (detailsState != null)
        {
          merchantData = detailsState.getMerchantText();
        }
        else
        {
          merchantData = null;
        }
        updateLiveDataRegistration(17, merchantData);
        if (merchantData != null)
        {
          merchant = (String) merchantData.getValue();
        }
        else
        {
          merchant = null;
        }
        // As with category, only null hides merchantText; an empty merchant string keeps it
        // visible.
        if (merchant != null)
        {
          hasMerchant = true;
        }
        else
        {
          hasMerchant = false;
        }
      }
      else
      {
        merchant = null;
        hasMerchant = false;
      }
      if ((dirty & 0x1840000L) != 0L)
      {
        LiveData statusBackgroundData;
        if (detailsState != null)
        {
          statusBackgroundData = detailsState.getIconRes();
        }
        else
        {
          statusBackgroundData = null;
        }
        updateLiveDataRegistration(18, statusBackgroundData);
        // A missing value unboxes to 0, and setBackgroundResource(0) further down then removes
        // statusText's background.
        statusBackground = ViewDataBinding.safeUnbox(statusBackgroundData != null ? (Integer) statusBackgroundData.getValue() : null);
      }
      else
      {
        statusBackground = 0;
      }
      if ((dirty & 0x1880000L) != 0L)
      {
        LiveData amountNegativeColorData;
        if (detailsState != null)
        {
          amountNegativeColorData = detailsState.getAmountColor();
        }
        else
        {
          amountNegativeColorData = null;
        }
        updateLiveDataRegistration(19, amountNegativeColorData);
        amountNegativeColor = ViewDataBinding.safeUnbox(amountNegativeColorData != null ? (Integer) amountNegativeColorData.getValue() : null);
      }
      else
      {
        amountNegativeColor = 0;
      }
      if ((dirty & 0x1900000L) != 0L)
      {
        LiveData amountPositiveColorData;
        if (detailsState != null)
        {
          amountPositiveColorData = detailsState.getStatusColor();
        }
        else
        {
          amountPositiveColorData = null;
        }
        updateLiveDataRegistration(20, amountPositiveColorData);
        amountPositiveColor = ViewDataBinding.safeUnbox(amountPositiveColorData != null ? (Integer) amountPositiveColorData.getValue() : null);
      }
      else
      {
        amountPositiveColor = 0;
      }
      if ((dirty & 0x1a00000L) != 0L)
      {
        LiveData statusIconData;
        if (detailsState != null)
        {
          statusIconData = detailsState.getCoeffIconRes();
        }
        else
        {
          statusIconData = null;
        }
        updateLiveDataRegistration(21, statusIconData);
        Integer statusIconValue;
        if (statusIconData != null)
        {
          statusIconValue = (Integer) statusIconData.getValue();
        }
        else
        {
          statusIconValue = null;
        }
        // hasStatusIcon is taken before unboxing, so a null value hides statusIcon while the image
        // resource becomes 0.
        hasStatusIcon = statusIconValue != null;
        statusIconRes = ViewDataBinding.safeUnbox(statusIconValue);
      }
      else
      {
        statusIconRes = 0;
        hasStatusIcon = false;
      }
      if ((dirty & 0x1c00000L) != 0L)
      {
        LiveData statusTextAppearanceData;
        if (detailsState != null)
        {
          statusTextAppearanceData = detailsState.getTextColor();
        }
        else
        {
          statusTextAppearanceData = null;
        }
        updateLiveDataRegistration(22, statusTextAppearanceData);
        statusTextAppearance = ViewDataBinding.safeUnbox(statusTextAppearanceData != null ? (Integer) statusTextAppearanceData.getValue() : null);
      }
      else
      {
        statusTextAppearance = 0;
      }
    }
    else
    {
      // No tracked bit is set, so nothing is read or observed. Every view update below also stays
      // skipped, since each one needs at least one of bits 0 to 24.
      feeAmount = 0.0;
      amount = 0.0;
      firstDetail = null;
      cashbackAmount = null;
      status = null;
      comment = null;
      secondDetail = null;
      currencySymbol = null;
      cashbackDescription = null;
      cashbackTitle = null;
      accountVisible = null;
      account = null;
      statusGravity = null;
      merchant = null;
      category = null;
      logoUrl = null;
      footerMessageVisible = null;
      footerMessage = null;
      footerVisible = null;
      secondDetailVisible = null;
      firstDetailVisible = null;
      subtitleVisible = null;
      statusVisible = null;
      contentVisible = null;
      subtitle = null;
      title = null;
      logoDescription = null;
      feeCurrencySymbol = null;
      cashbackAmountColor = 0;
      hasCashback = false;
      canRepeat = false;
      canCreateTemplate = false;
      canGetReceipt = false;
      hasStatusIcon = false;
      hasComment = false;
      hasFee = false;
      hasCategory = false;
      hasMerchant = false;
      statusTextAppearance = 0;
      statusBackground = 0;
      statusIconRes = 0;
      detailTextAppearance = 0;
      amountPositiveColor = 0;
      amountNegativeColor = 0;
    }
    // View updates use the same masks as the value blocks above. Each view is written only when
    // its source changed, the holder was replaced or a full rebind was requested.
    if ((dirty & 0x1800040L) != 0L)
    {
      this.cashbackAmountText.setTextColor(cashbackAmountColor);
      TextViewBindingAdapter.setText(this.cashbackAmountText, cashbackAmount);
      TextViewBindingAdapter.setText(this.cashbackTitleText, cashbackTitle);
      TextViewBindingAdapter.setText(this.cashbackDescriptionText, cashbackDescription);
      TextViewBindingAdapter.setText(statusText, status);
      TextViewBindingAdapter.setText(firstDetailText, firstDetail);
      TextViewBindingAdapter.setText(secondDetailText, secondDetail);
      BindingAdapters.setVisible(cashbackLayout, hasCashback);
      BindingAdapters.setVisible(firstButton, canCreateTemplate);
      BindingAdapters.setVisible(secondButton, canRepeat);
      BindingAdapters.setVisible(thirdButton, canGetReceipt);
      amountText.setAmount(amount);
      amountText.setCurrencySymbol(currencySymbol);
      BindingAdapters.setVisible(feeLayout, hasFee);
      TextViewBindingAdapter.setText(commentText, comment);
      BindingAdapters.setVisible(commentText, hasComment);
      // feeAmount is 0.0 when there is no turnover, but feeLayout is hidden in that case.
      feeAmountText.setAmount(feeAmount);
      feeAmountText.setCurrencySymbol(feeCurrencySymbol);
      // The content description is set only on API level 4 and up.
      if (ViewDataBinding.SDK_INT >= 4)
      {
        logoImage.setContentDescription(logoDescription);
      }
    }
    if ((dirty & 0x1a00000L) != 0L)
    {
      BindingAdapters.setVisible(this.statusIcon, hasStatusIcon);
      this.statusIcon.setImageResource(statusIconRes);
    }
    if ((dirty & 0x1802000L) != 0L)
    {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
    if ((dirty & 0x1800010L) != 0L)
    {
      TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    if ((dirty & 0x1808000L) != 0L)
    {
      BindingAdapters.setVisible(this.subtitleText, subtitleVisible);
    }
    if ((dirty & 0x1800001L) != 0L)
    {
      AppCompatImageView imageView = logoImage;
      // loadImage receives logoUrl, which may be null, and a fresh payment_template_circle
      // drawable in two of its parameters. Both drawables are created again on every logo change.
      BindingAdapters.loadImage(imageView, logoUrl,
          AppCompatResources.getDrawable(imageView.getContext(), com.idamobile.android.RaldeTo.R.drawable.payment_template_circle),
          null, AppCompatResources.getDrawable(logoImage.getContext(), com.idamobile.android.RaldeTo.R.drawable.payment_template_circle),
          null);
    }
    if ((dirty & 0x1800020L) != 0L)
    {
      BindingAdapters.setVisible(scrollContainer, contentVisible);
    }
    if ((dirty & 0x1800080L) != 0L)
    {
      View view = statusText;
      // Gravity is changed only when a value exists and statusText's params are LinearLayout
      // params. Otherwise linearParams falls back to the null params and the step is skipped. The
      // params object is modified in place.
      if (statusGravity != null)
      {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        LinearLayout.LayoutParams linearParams = layoutParams instanceof LinearLayout.LayoutParams
            ? (LinearLayout.LayoutParams) layoutParams : params;
        if (linearParams != null)
        {
          linearParams.gravity = statusGravity;
        }
      }
    }
    if ((dirty & 0x1800800L) != 0L)
    {
      BindingAdapters.setVisible(statusText, statusVisible);
    }
    if ((dirty & 0x1840000L) != 0L)
    {
      statusText.setBackgroundResource(statusBackground);
    }
    if ((dirty & 0x1c00000L) != 0L)
    {
      BindingAdapters.setTextAppearance(statusText, statusTextAppearance);
    }
    if ((dirty & 0x1810000L) != 0L)
    {
      BindingAdapters.setVisible(firstDetailText, firstDetailVisible);
    }
    // Slot 3 drives the appearance of both detail texts at once, so they always share one style.
    if ((dirty & 0x1800008L) != 0L)
    {
      BindingAdapters.setTextAppearance(firstDetailText, detailTextAppearance);
      BindingAdapters.setTextAppearance(secondDetailText, detailTextAppearance);
    }
    if ((dirty & 0x1804000L) != 0L)
    {
      BindingAdapters.setVisible(secondDetailText, secondDetailVisible);
    }
    // Listeners are attached only on a full rebind, which the constructor triggers through invalidateAll().
    if ((dirty & 0x1000000L) != 0L)
    {
      firstButton.setOnClickListener(firstButtonListener);
      secondButton.setOnClickListener(secondButtonListener);
      thirdButton.setOnClickListener(thirdButtonListener);
    }
    // footerContainer and footerMessageText are driven by separate slots: 12 for the container's
    // visibility, and 8 and 10 for the message's visibility and text.
    if ((dirty & 0x1801000L) != 0L)
    {
      BindingAdapters.setVisible(footerContainer, footerVisible);
    }
    if ((dirty & 0x1800400L) != 0L)
    {
      TextViewBindingAdapter.setText(footerMessageText, footerMessage);
    }
    if ((dirty & 0x1800100L) != 0L)
    {
      BindingAdapters.setVisible(footerMessageText, footerMessageVisible);
    }
    // The positive and negative amount colors come from separate slots, 20 and 19, so either can
    // change without rewriting the other.
    if ((dirty & 0x1900000L) != 0L)
    {
      amountText.setTextColorPositive(amountPositiveColor);
    }
    if ((dirty & 0x1880000L) != 0L)
    {
      amountText.setTextColorNegative(amountNegativeColor);
    }
    if ((dirty & 0x1800004L) != 0L)
    {
      TextViewBindingAdapter.setText(categoryText, category);
      BindingAdapters.setVisible(categoryText, hasCategory);
    }
    if ((dirty & 0x1820000L) != 0L)
    {
      TextViewBindingAdapter.setText(merchantText, merchant);
      BindingAdapters.setVisible(merchantText, hasMerchant);
    }
    // accountText's text and visibility come from separate slots, 1 and 9. Category and merchant
    // differ: their visibility is derived from their own text.
    if ((dirty & 0x1800002L) != 0L)
    {
      TextViewBindingAdapter.setText(accountText, account);
    }
    if ((dirty & 0x1800200L) != 0L)
    {
      BindingAdapters.setVisible(accountText, accountVisible);
    }
  }

  /**
   * Reports whether any dirty bit is still set. It reads under the same lock that executeBindings
   * and onFieldChange use, so it sees a consistent value.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this)
    {
      if (dirtyFlags != 0L)
      {
        return true;
      }
      return false;
    }
  }

  /**
   * Called when an observed field changes. localFieldId 0..22 matches the updateLiveDataRegistration slots in
   * executeBindings(), and it sets bit 1 << localFieldId. For example, 6 sets 0x40, which is the operation.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
  {
    // Each case casts the object to MediatorLiveData, so every LiveData the holder hands to slots
    // 0 to 22 must be one or the cast throws. Only fieldId 0 marks the slot dirty and returns
    // true, which asks the framework to rebind; any other fieldId returns false and marks nothing.
    boolean changed = true;
    switch (localFieldId)
    {
      case 0:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 1L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 1:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 2L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 2:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 4L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 3:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 8L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 4:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x10L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 5:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x20L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 6:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            // Slot 6 is the operation, so this bit alone refreshes texts, buttons, amount, fee and
            // cashback.
            dirtyFlags |= 0x40L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 7:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x80L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 8:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x100L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 9:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x200L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 10:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x400L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 11:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x800L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 12:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x1000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 13:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x2000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 14:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x4000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 15:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x8000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 16:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x10000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 17:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x20000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 18:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x40000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 19:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x80000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 20:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x100000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 21:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            dirtyFlags |= 0x200000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      case 22:
      {
        MediatorLiveData liveData = (MediatorLiveData) object;
        if (fieldId == 0)
        {
          synchronized (this)
          {
            // This is the highest slot bit. The next bit up, 0x800000, belongs to the details
            // variable and is set only by setDetailsState.
            dirtyFlags |= 0x400000L;
          }
        }
        else
        {
          changed = false;
        }
        return changed;
      }
      default:
        // An unknown slot returns false, so no rebind is scheduled.
        return false;
    }
  }

  /**
   * Replaces all pending bits with the full-rebind bit. The next executeBindings() then refreshes every view and
   * attaches the listeners.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this)
    {
      // Assigning rather than OR-ing is enough because the full-rebind bit is in every view mask,
      // so any slot bits it drops are covered anyway.
      dirtyFlags = 16777216L;
    }
    requestRebind();
  }
}
