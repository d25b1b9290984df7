/*
 * Binds the restructuring request screen's views to a RestructuringFormState item and writes two
 * user edits back into it. The constructor maps the inflated views into fields, builds two inverse
 * listeners (checkbox to item.agreed, amount input to the months LiveData) and two click
 * callbacks, then requests a full rebind. setItem and the LiveData change hooks only set bits in
 * mDirtyFlags; executeBindings later takes those bits, reads just the affected values from the
 * item and pushes them to the views. Clicks arrive in onItemClick, which either posts a fragment
 * result and pops the back stack or asks the view model to send the request.
 */
package app.credit.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.idamobile.android.RaldeTo.R;

import app.results.FragmentResultsKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.listeners2.ItemClickListener;
import app.creditinfo.ui.RequestRestructuringArgs;
import app.ui2.IntEditTextBindingsKt;
import kotlin.jvm.internal.Intrinsics;
import ru.raldeto.businessmobile.common.utils.widget.IntEditText;
import ru.raldeto.businessmobile.common.utils.widget.IntPairedSeekBar;
import ru.raldeto.businessmobile.features.creditdetails.view.RequestRestructuringFragment;
import androidx.navigation.fragment.NavHostFragment;
import app.utils.ViewUtils;
import app.ui4.BindingAdapters;

/**
 * Eleven LiveData sources use dirty bits 0x1 to 0x400 (local ids 0 to 10), the item itself uses
 * 0x800 and a full rebind 0x1000; 0x2000 and 0x4000 are set only inside executeBindings, for the
 * editable state.
 */
public final class RequestRestructuringFragmentBinding extends RestructuringBindingBase implements ItemClickListener.ItemClickCallback {
  /**
   * Views that have ids but no binding expressions; mapBindings stores them at slots 20 to 23,
   * which is why the array has 24 entries.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progress, 20);
    sViewsWithIds.put(R.id.top_space, 21);
    sViewsWithIds.put(R.id.middle, 22);
    sViewsWithIds.put(R.id.middle_space, 23);
  }

  public final TextView mboundView10;

  public final TextView mboundView11;

  public final TextView mboundView12;

  public final TextView mboundView14;

  /**
   * Shown only while the item is editable, and paired with amountInput on the full-rebind pass.
   */
  public final IntPairedSeekBar amountSeekBar;

  public final LinearLayout detailsLayout;

  public final TextView hintText;

  public final FrameLayout contentFrame;

  public final ConstraintLayout rootConstraintLayout;

  public final NestedScrollView scrollContainer;

  public final TextView counterText;

  /**
   * Click callback with id 2; it is set on cancelButton, and onItemClick routes id 2 to
   * sendRequest.
   */
  public final ItemClickListener mCallback44;

  /**
   * Click callback with id 1; it is set on submitButton, and onItemClick routes id 1 to the
   * result-and-pop path.
   */
  public final ItemClickListener mCallback45;

  /**
   * Writes the amount input's number into the item's months LiveData; bindTextChanges installs it
   * on the input.
   */
  public final InverseBindingListener amountListener;

  /**
   * Writes the checkbox state into item.agreed whenever the box changes.
   */
  public final InverseBindingListener checkedChangeListener;

  /**
   * Pending-change bits, read and written under the instance lock. It starts with every bit set,
   * but the constructor's invalidateAll replaces that with 0x1000 before any binding pass.
   */
  public long mDirtyFlags = -1L;

  /**
   * Collects the layout's views into a 24-slot array, then hands it to the private constructor
   * that casts each slot.
   */
  public RequestRestructuringFragmentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
  }

  private RequestRestructuringFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Eight views go to the base class, which holds them as the shared fields used below.
    super(bindingComponent, root,
            (CheckBox) bindings[17],
            (Button) bindings[7],
            (TextView) bindings[6],
            (IntEditText) bindings[13],
            (ImageView) bindings[4],
            (Button) bindings[19],
            (TextView) bindings[5],
            (Toolbar) bindings[1]);
    checkedChangeListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // The box is read first; if the item or its agreed LiveData is null, the edit is dropped
        // and nothing else happens.
        boolean checkBoxChecked = checkBox.isChecked();
        RequestRestructuringFragment.RestructuringFormState item = RequestRestructuringFragmentBinding.this.item;
        boolean itemHasData = item != null;
        if (itemHasData) {
          androidx.lifecycle.MutableLiveData<Boolean> agreed
              = item.agreed;
          boolean agreedHasData = agreed != null;
          if (agreedHasData) {
            // Setting the value fires the agreed observer, which marks bit 0x2, so the next pass
            // sets the checkbox to the same state.
            agreed.setValue(checkBoxChecked);
          }
        }
      }
    };

    amountListener = new InverseBindingListener() {
      @Override
      public void onChange() {
        // Whatever readIntValue returns for the current text is written through as is.
        Integer amountValue = IntEditTextBindingsKt.readIntValue(amountInput);
        RequestRestructuringFragment.RestructuringFormState item = RequestRestructuringFragmentBinding.this.item;
        boolean itemHasData = item != null;
        if (itemHasData) {
          androidx.lifecycle.MutableLiveData<Integer> monthsLive
              = item.getMonthsLive();
          boolean montsLiveHasData = monthsLive != null;
          if (montsLiveHasData) {
            // This feeds back through onChangeItemMonthsLive (bit 0x1), so the next pass calls
            // setIntValue on the same input.
            monthsLive.setValue(amountValue);
          }
        }
      }
    };
    // Tags the layout left on bound views are cleared once the views are mapped.
    this.amountInput.setTag(null);
    this.cancelButton.setTag(null);
    this.checkBox.setTag(null);
    this.clearIcon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView12 = (TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView14 = (TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.amountSeekBar = (IntPairedSeekBar) bindings[15];
    this.amountSeekBar.setTag(null);
    this.detailsLayout = (LinearLayout) bindings[16];
    this.detailsLayout.setTag(null);
    this.hintText = (TextView) bindings[18];
    this.hintText.setTag(null);
    this.contentFrame = (FrameLayout) bindings[2];
    this.contentFrame.setTag(null);
    this.rootConstraintLayout = (ConstraintLayout) bindings[3];
    this.rootConstraintLayout.setTag(null);
    this.scrollContainer = (NestedScrollView) bindings[8];
    this.scrollContainer.setTag(null);
    this.counterText = (TextView) bindings[9];
    this.counterText.setTag(null);
    this.submitButton.setTag(null);
    this.titleText.setTag(null);
    this.amountLabel.setTag(null);
    this.toolbar.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be looked up from that
    // view later.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback44 = new ItemClickListener(this, 2);
    mCallback45 = new ItemClickListener(this, 1);
    // Sets the full-rebind bit 0x1000, so the first pass installs listeners and fills every view.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // 18 is the id of the item variable; any other id is reported back as not set.
    if (18 == variableId) {
      setItem((RequestRestructuringFragment.RestructuringFormState) value);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable RequestRestructuringFragment.RestructuringFormState Item) {
    this.item = Item;
    // Bit 0x800 makes the next pass re-read every value of the new item and re-register each
    // LiveData observer, since every mask tested on the taken flags, except the derived 0x4000,
    // includes 0x800.
    synchronized (this) {
      mDirtyFlags |= 0x800L;
    }
    // Notifies observers of this binding's property 18, then schedules executeBindings.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(View sourceView, int viewId) {
      if (viewId == 1) {
          RequestRestructuringFragment.RestructuringFormState item = this.item;
          boolean itemHasData = item != null;
          // Clicks that arrive before an item is set are ignored.
          if (itemHasData) {
              RequestRestructuringFragment fragment = item.fragment;
              RequestRestructuringArgs model = fragment.params;
              // params is a late-initialised property; reading it before it is set throws
              // UninitializedPropertyAccessException, and the throw null after it is never
              // reached.
              if (model == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("params");
                  throw null;
              }
              String action = model.getAction();
              boolean actionHasData = action != null;
              // The result is sent only when the args carry an action. Navigation below
              // happens either way.
              if (actionHasData) {
                  // The result is the single value true, wrapped in a Bundle by
                  // ViewUtils.toBundle.
                  Boolean value = Boolean.TRUE;
                  // The screen that opened this one hears the request under the action's key.
                  FragmentResultsKt.setFragmentResult(
                          ViewUtils.toBundle(value),
                          fragment,
                          action
                  );
              }

              int arg1 = R.id.requestRestructuringFragment;
              boolean arg2 = true;
              // true makes the pop inclusive, so requestRestructuringFragment itself leaves the
              // back stack along with anything above it.
              NavHostFragment.findNavController(fragment).popBackStack(arg1, arg2);
          }
      }
      else if (viewId == 2) {
          // Id 2 starts the request through the fragment's view model and does not navigate here.
          RequestRestructuringFragment.RestructuringFormState item = this.item;
          boolean itemHasData = item != null;
          if (itemHasData) {
              RequestRestructuringFragment fragment = item.fragment;
              fragment.getViewModel().sendRequest();
          }
      }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;

    // Flags are copied and cleared under the lock, so a change arriving during this pass sets
    // fresh bits that are kept for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    RequestRestructuringFragment.RestructuringFormState item = this.item;
    boolean nonNullItem = item != null;

    // The locals start as null, false or 0, which is what the views receive when the item or a
    // LiveData is absent.
    Integer months = null;
    boolean checkBoxChecked = false;
    Boolean isErrorLiveValue = null;

    String accountNumber = null;
    String monthsCountAlt = null;
    String title = null;
    String subtitle = null;
    String amount = null;
    String currency = null;
    Integer minMonthsCount = null;
    Integer monthsCount = null;
    String termsText = null;

    boolean hasTerms = false;
    boolean hasTitle = false;
    boolean hasSubtitle = false;
    boolean hasAmount = false;
    boolean hasMonthsCountAlt = false;

    int resultIcon = 0;
    String serverErrorText = null;
    String errorText = null;
    Boolean isEditable = null;
    boolean editable = false;
    Boolean isLoadingLive = null;
    boolean buttonEnabled = false;
    Boolean isSuccess = null;
    String monthsPostfix = null;

    // Example: after only monthsLive changes, dirtyFlags is 0x1; this test and the 0x1801 test
    // pass, every other mask fails, so the pass only calls setIntValue on amountInput.
    if ((dirtyFlags & 0x1fffL) != 0) {
      if ((dirtyFlags & 0x1801L) != 0) {

        LiveData<Integer> monthsLive =
                nonNullItem
                        ? item.getMonthsLive()
                        : null;

        // Registering under local id 0 ties this LiveData to case 0 of onFieldChange; passing null
        // or a new instance drops the observer of the old one.
        updateLiveDataRegistration(0, monthsLive);

        if (monthsLive != null) {
          months = monthsLive.getValue();
        }
      }
      if ((dirtyFlags & 0x1802L) != 0) {

        LiveData<Boolean> agreed =
                nonNullItem
                        ? item.agreed
                        : null;

        updateLiveDataRegistration(1, agreed);

        // safeUnbox turns a missing or null value into false.
        checkBoxChecked = ViewDataBinding.safeUnbox(agreed != null ? agreed.getValue() : null);
      }
      if ((dirtyFlags & 0x1804L) != 0) {

        LiveData<Boolean> isErrorLive =
                nonNullItem
                        ? item.isErrorLive()
                        : null;

        updateLiveDataRegistration(2, isErrorLive);


        if (isErrorLive != null) {
          isErrorLiveValue = isErrorLive.getValue();
        }
      }

      // The item's plain values are read only on a new item or a full rebind; nothing in this
      // class observes them, so later changes to them are not picked up.
      if ((dirtyFlags & 0x1800L) != 0) {

        if (nonNullItem) {
          subtitle = item.getSubtitle();
          currency = item.getCurrency();
          minMonthsCount = item.minMonthsCount;
          monthsCount = item.getMonthsCount();
          termsText = item.getTermsText();
          title = item.getTitle();
          monthsCountAlt = item.getMonthsCountAlt();
          hasTerms = item.getHasTerms();
          accountNumber = item.getAccountNumber();
          amount = item.getAmount();
        }

        // A null text both empties and hides its view; for example, a null subtitle gives
        // hasSubtitle false.
        hasSubtitle = subtitle != null;
        hasTitle = title != null;
        hasMonthsCountAlt = monthsCountAlt != null;
        hasAmount = amount != null;
      }

      if ((dirtyFlags & 0x1808L) != 0) {

        LiveData<Integer> resultIconLive =
                nonNullItem
                        ? item.getResultIcon()
                        : null;

        updateLiveDataRegistration(3, resultIconLive);

        // A missing icon value becomes resource id 0.
        resultIcon = ViewDataBinding.safeUnbox(resultIconLive != null ? resultIconLive.getValue() : null);
      }

      long mask = 0x1810L;
      if ((dirtyFlags & mask) != 0) {

        LiveData<String> serverErrorTextLive =
                nonNullItem
                        ? item.getServerErrorText()
                        : null;

        updateLiveDataRegistration(4, serverErrorTextLive);


        if (serverErrorTextLive != null) {
          serverErrorText = serverErrorTextLive.getValue();
        }
      }
      mask = 0x1820L;
      if ((dirtyFlags & mask) != 0) {

        LiveData<String> value =
                nonNullItem
                        ? item.getErrorText()
                        : null;

        updateLiveDataRegistration(5, value);


        if (value != null) {
          errorText = value.getValue();
        }
      }
      mask = 0x1840L;
      if ((dirtyFlags & mask) != 0) {

        LiveData<Boolean> value =
                nonNullItem
                        ? item.isEditable()
                        : null;

        updateLiveDataRegistration(6, value);


        if (value != null) {
          isEditable = value.getValue();
        }
        // A null editable value counts as false, so the item is then treated as read-only and gets
        // 0x2000.
        editable = ViewDataBinding.safeUnbox(isEditable);

        // 0x4000 marks an editable item, 0x2000 a read-only one
        if((dirtyFlags & mask) != 0) {
          if(editable) {
            // The extra bit lets the currency step after the LiveData blocks run only for an
            // editable item.
            dirtyFlags |= 0x4000L;
          }
          else {
            dirtyFlags |= 0x2000L;
          }
        }
      }
      mask = 0x1880L;
      if ((dirtyFlags & mask) != 0) {

        LiveData<Boolean> value =
                nonNullItem
                        ? item.isLoadingLive()
                        : null;

        updateLiveDataRegistration(7, value);


        if (value != null) {
          isLoadingLive = value.getValue();
        }
      }
      if ((dirtyFlags & 0x1900L) != 0) {

        LiveData<Boolean> value =
                nonNullItem
                        ? item.isLoading()
                        : null;

        updateLiveDataRegistration(8, value);

        // buttonEnabled holds isLoading's value, with null counting as false; it later drives
        // cancelButton's enabled state.
        buttonEnabled = ViewDataBinding.safeUnbox(value != null ? value.getValue() : null);
      }
      if ((dirtyFlags & 0x1a00L) != 0) {

        LiveData<Boolean> value =
                nonNullItem
                        ? item.isSuccessLive()
                        : null;

        updateLiveDataRegistration(9, value);


        if (value != null) {
          isSuccess = value.getValue();
        }
      }
      if ((dirtyFlags & 0x1c00L) != 0) {

        LiveData<String> value =
                nonNullItem
                        ? item.getMonthsPostfix()
                        : null;

        updateLiveDataRegistration(10, value);


        if (value != null) {
          monthsPostfix = value.getValue();
        }
      }
    }

    // Example: with isEditable true and a non-null currency, 0x4000 is set, hasCurrency becomes
    // true and showHint below is true; with isEditable false or null, showHint stays false.
    boolean hasCurrency = false;
    if ((dirtyFlags & 0x4000L) != 0) {

      if (nonNullItem) {
        currency = item.getCurrency();
      }
      hasCurrency = currency != null;
    }
    // the currency is only shown while the amount can be edited
    boolean showHint = (dirtyFlags & 0x1840L) != 0 && editable ? hasCurrency : false;

    if ((dirtyFlags & 0x1802L) != 0) {

      CompoundButtonBindingAdapter.setChecked(checkBox, checkBoxChecked);
    }
    // Listeners and the seek bar pairing are installed only on the full-rebind pass, so each is
    // set once rather than on every change.
    if ((dirtyFlags & 0x1000L) != 0) {
      CompoundButtonBindingAdapter.setListeners(checkBox, checkedChangeListener);
      submitButton.setOnClickListener(mCallback45);
      amountSeekBar.setIntEditText(amountInput);
      IntEditTextBindingsKt.bindTextChanges(amountInput, amountListener);
      cancelButton.setOnClickListener(mCallback44);
    }
    if ((dirtyFlags & 0x1800L) != 0) {

      TextViewBindingAdapter.setText(mboundView10, title);
      BindingAdapters.setVisible(mboundView10, hasTitle);
      TextViewBindingAdapter.setText(mboundView11, subtitle);
      BindingAdapters.setVisible(mboundView11, hasSubtitle);
      TextViewBindingAdapter.setText(mboundView12, amount);
      BindingAdapters.setVisible(mboundView12, hasAmount);
      TextViewBindingAdapter.setText(mboundView14, currency);
      // The terms block is shown only when hasTerms is true, and its text is set through
      // setHtmlText rather than setText.
      BindingAdapters.setVisible(detailsLayout, hasTerms);
      BindingAdapters.setHtmlText(hintText, termsText);
      TextViewBindingAdapter.setText(counterText, monthsCountAlt);
      BindingAdapters.setVisible(counterText, hasMonthsCountAlt);
      // The bounds come from monthsCount and minMonthsCount; both stay null when there is no item.
      amountInput.setMax(monthsCount);
      amountInput.setMin(minMonthsCount);
      toolbar.setTitle(accountNumber);
    }
    // The currency text is shown from the derived showHint; the seek bar and input take the boxed
    // editable value, null included.
    if ((dirtyFlags & 0x1840L) != 0) {

      BindingAdapters.setVisible(mboundView14, showHint);
      BindingAdapters.setVisible(amountSeekBar, isEditable);
      BindingAdapters.setVisible(amountInput, isEditable);
    }
    if ((dirtyFlags & 0x1804L) != 0) {

      // Each of these three containers is shown from one Boolean LiveData whose value is passed
      // boxed and may be null.
      BindingAdapters.setVisible(contentFrame, isErrorLiveValue);
    }
    if ((dirtyFlags & 0x1880L) != 0) {

      BindingAdapters.setVisible(rootConstraintLayout, isLoadingLive);
    }
    if ((dirtyFlags & 0x1a00L) != 0) {

      BindingAdapters.setVisible(scrollContainer, isSuccess);
    }
    if ((dirtyFlags & 0x1810L) != 0) {

      // amountLabel displays the server error text.
      TextViewBindingAdapter.setText(amountLabel, serverErrorText);
    }
    if ((dirtyFlags & 0x1801L) != 0) {

      // Writes months back into the input that may have produced it; months is null when there is
      // no item or LiveData.
      IntEditTextBindingsKt.setIntValue(amountInput, months);
    }
    if ((dirtyFlags & 0x1c00L) != 0) {

      amountInput.setPostfix(monthsPostfix);
    }
    if ((dirtyFlags & 0x1808L) != 0) {

      clearIcon.setImageResource(resultIcon);
    }
    if ((dirtyFlags & 0x1900L) != 0) {

      cancelButton.setEnabled(buttonEnabled);
    }
    if ((dirtyFlags & 0x1820L) != 0) {

      // titleText displays the error text from the item.
      TextViewBindingAdapter.setText(titleText, errorText);
    }
  }

  /**
   * True while any change bit is waiting for executeBindings.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Called for a registered LiveData with the local id it was registered under; it returns whether
   * a rebind is needed, and unknown ids return false.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemMonthsLive((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeItemAgreed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeItemIsErrorLive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeItemResultIcon((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
      case 4 :
        return onChangeItemServerErrorText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeItemErrorText((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeItemIsEditable((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeItemIsLoadingLive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 8 :
        return onChangeItemIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 9 :
        return onChangeItemIsSuccessLive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
      case 10 :
        return onChangeItemMonthsPostfix((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 signals a change of the whole value; each handler sets the bit 1 shifted left by its
   * local id, here 0x1.
   */
  private boolean onChangeItemMonthsLive(androidx.lifecycle.MutableLiveData<Integer> ItemMonthsLive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemAgreed(androidx.lifecycle.MutableLiveData<Boolean> ItemAgreed, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsErrorLive(androidx.lifecycle.MediatorLiveData<Boolean> ItemIsErrorLive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemResultIcon(androidx.lifecycle.MediatorLiveData<Integer> ItemResultIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemServerErrorText(androidx.lifecycle.MediatorLiveData<String> ItemServerErrorText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemErrorText(androidx.lifecycle.MediatorLiveData<String> ItemErrorText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsEditable(androidx.lifecycle.MediatorLiveData<Boolean> ItemIsEditable, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsLoadingLive(androidx.lifecycle.MediatorLiveData<Boolean> ItemIsLoadingLive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Takes a plain LiveData rather than a MediatorLiveData, matching the cast in case 8.
   */
  private boolean onChangeItemIsLoading(LiveData<Boolean> ItemIsLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemIsSuccessLive(androidx.lifecycle.MediatorLiveData<Boolean> ItemIsSuccessLive, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemMonthsPostfix(androidx.lifecycle.MediatorLiveData<String> ItemMonthsPostfix, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  /**
   * Replaces the pending bits with 0x1000 instead of adding to them; since every mask tested on
   * the taken flags, except the derived 0x4000, includes 0x1000, that one bit redoes every step.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1000L;
    }
    super.requestRebind();
  }
}
