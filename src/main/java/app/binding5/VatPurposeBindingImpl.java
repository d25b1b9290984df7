/*
 * Binds a VatInputField item to a two-panel VAT purpose layout: the list adapter and item spacing,
 * a character counter, a text preview, the input's maximum length and a click handler on the left
 * panel. setItem and the observable fields' change callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings later takes those bits and reads and applies only the values
 * whose bits are set. Bit 0x1 is the counter text, 0x2 the input text, 0x4 the max-length
 * observable, 0x8 a new item and 0x10 a full invalidation.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.inputfield.InputFieldBindingKt;
import app.ui.inputfield.VatInputField;
import app.ui2.Amount;
import app.ui4.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.idamobile.android.RaldeTo.R;
import helpers.ActivityHelper;

public final class VatPurposeBindingImpl extends TwoPanelInputBindingBase {
  /**
   * Maps purpose_title to slot 5 of the six-slot array that mapBindings fills; the private
   * constructor casts that slot to a LinearLayout.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.purpose_title, 5);
  }

  /**
   * Guarded by synchronized(this) everywhere it is read or written.
   */
  public long dirtyFlags;

  public final RecyclerView vatList;
  public final TextView vatCharsCount;
  public final TextView vatText;

  public PurposeClickListener clickListener;

  public VatPurposeBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIds));
  }

  // Receives the mapped views so they can be handed to the base constructor
  private VatPurposeBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0], (LinearLayout) bindings[5],
        (EditText) bindings[3]);
    // -1 marks every bit dirty, but invalidateAll below replaces it with 0x10, which still matches
    // every mask, so the first pass runs every block.
    this.dirtyFlags = -1L;

    this.leftPanel.setTag(null);
    this.vatList = (RecyclerView) bindings[1];
    this.vatList.setTag("vat_list");
    this.vatCharsCount = (TextView) bindings[2];
    this.vatCharsCount.setTag("vat_chars_count");
    this.vatText = (TextView) bindings[4];
    this.vatText.setTag("vat_text");
    this.inputView.setTag("purpose");

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Only variable id 7, the item, is accepted; any other id returns false so the caller knows it
   * was not bound here.
   */
  @Override public final boolean setVariable(final int variableId, Object o) {
    boolean variableSet = true;
    if (7 == variableId) {
      setItem((VatInputField) o);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override public final void setItem(final VatInputField item) {
    this.item = item;
    synchronized (this) {
      // Bit 0x8 is in every mask except 0x10, so a new item refreshes adapter, listener, counter,
      // text and max length, but not the item spacing.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets fresh bits for the next pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Integer textCount2Integer = null;
    ObservableField inputText = null;
    CharSequence inputTextValue = null;
    String textCount = null;
    Amount vatListAdapter = null;
    VatInputField item = this.item;
    ObservableField textCount1 = null;
    ObservableField maxLength = null;
    PurposeClickListener androidViewViewOnClickListenerGetUiDelegateAndroid = null;
    int textCount2 = 0;

    // Example: a counter-text change sets only 0x1, which matches 0x1f and 0x19 but not 0x18, 0x1a
    // or 0x1c, so only the counter is read and set.
    if ((dirtyFlags & 0x1fL) != 0) {

      if (((dirtyFlags & 0x18L) != 0)) {

        if (item != null) {
          // read item.adapter
          vatListAdapter = item.getAdapter();
        }
      }
      if (((dirtyFlags & 0x19L) != 0)) {

        if (item != null) {
          // read item.counterText
          textCount1 = item.getCounterText();
        }
        // Registers the counter field under local id 0, so its later changes come back through
        // onFieldChange and set bit 0x1; ids 1 and 2 below work the same way.
        updateRegistration(0, textCount1);

        if (textCount1 != null) {
          textCount = (String) textCount1.get();
        }
      }
      if (((dirtyFlags & 0x1aL) != 0)) {

        if (item != null) {
          // read item.inputText
          inputText = item.getInputText();
        }
        updateRegistration(1, inputText);

        if (inputText != null) {
          inputTextValue = (CharSequence) inputText.get();
        }
      }
      // With a null item the listener stays null, so the setter below clears the panel's click
      // handler.
      if (((dirtyFlags & 0x18L) != 0) && item != null) {
        // the click listener is created once and reused for later items
        androidViewViewOnClickListenerGetUiDelegateAndroid = this.clickListener;
        if (androidViewViewOnClickListenerGetUiDelegateAndroid == null) {
          androidViewViewOnClickListenerGetUiDelegateAndroid = new PurposeClickListener();
          this.clickListener = androidViewViewOnClickListenerGetUiDelegateAndroid;
        }
        androidViewViewOnClickListenerGetUiDelegateAndroid.viewModel = item;
      }
      if (((dirtyFlags & 0x1cL) != 0)) {

        if (item != null) {
          // read item.maxLength
          maxLength = item.getMaxLength();
        }
        updateRegistration(2, maxLength);


        if (maxLength != null) {
          textCount2Integer = (Integer) maxLength.get();
        }
        // safeUnbox turns a null max length into 0.
        textCount2 = ViewDataBinding.safeUnbox(textCount2Integer);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x18L) != 0) {

      this.leftPanel.setOnClickListener(androidViewViewOnClickListenerGetUiDelegateAndroid);
      this.vatList.setAdapter(vatListAdapter);
      InputFieldBindingKt.bindField(this.inputView, item);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Only invalidateAll sets 0x10, so the spacing of 10 is applied on a full rebind, not on
      // each new item.
      BindingAdapters.setItemSpacing(10, this.vatList);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.vatCharsCount, textCount);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.vatText, inputTextValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      TextViewBindingAdapter.setMaxLength(this.inputView, textCount2);
    }
  }
  @Override public final boolean hasPendingBindings() {
    synchronized (this) {
      // Reports pending work while any bit is set, for example between setItem and the next
      // executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override public final boolean onFieldChange(final int localFieldId, final int fieldId,
      final Object object) {
    // Local ids follow the updateRegistration calls in executeBindings; an unknown id returns
    // false.
    switch (localFieldId) {
      case 0: {
        return onChangeCounterText((ObservableField) object, fieldId);
      }
      case 1: {
        return onChangeInputText((ObservableField) object, fieldId);
      }
      case 2: {
        return onChangeLimitCounterColor((ObservableField) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeCounterText(final ObservableField item_counterText, final int fieldId) {
    // Only fieldId 0 marks the field dirty; returning true reports that the change needs a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeInputText(final ObservableField item_inputText, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4, which gates the max-length read registered under local id 2.
   */
  private boolean onChangeLimitCounterColor(final ObservableField item_limitCounterColor,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override public final void invalidateAll() {
    synchronized (this) {
      // Assignment rather than OR drops the other pending bits, but 0x10 alone still matches every
      // mask, so nothing is skipped.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  /**
   * executeBindings reuses one instance and only swaps its viewModel, so the panel keeps the same
   * listener object across items.
   */
  public static final class PurposeClickListener implements View.OnClickListener {
    public VatInputField viewModel;
    @Override
    public final void onClick(final View view) {
      VatInputField viewModel = this.viewModel;
      EditText text = (EditText) view.findViewById(R.id.text_purpose);
      // The caret moves to the end of the existing text before focus, so the keyboard opens ready
      // to append.
      text.setSelection(text.getText().length());
      text.requestFocus();
      // The viewModel is set only when the item was non-null; the activity to show the keyboard in
      // comes from its provider.
      ActivityHelper.showKeyboard(viewModel.getActivityProvider().invoke(), text);
    }
  }
}
