/*
 * Shows one operator entry in a list row of four views found through mapBindings. setVariable
 * stores the entry and sets dirty bit 0x1, and requestRebind schedules executeBindings.
 * executeBindings reads and clears the flags under the lock, then writes every view from the
 * entry. onFieldChange observes nothing, so the row changes only through setVariable or
 * invalidateAll and never follows later changes inside the entry.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import kotlin.jvm.functions.Function1;
import ru.raldeto.businessmobile.paymenta3.impl.list.view.ARendaToListFragment;

/**
 * An operator row of the utility payment list (a_three_payment_list_item_operator): the logo from the entry's tag
 * (its image URL), the name and the note; a click on the row hands the entry's operator to its onClick.
 */
public final class ARendaToListItemOperatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final TextView mboundView3;
  @Nullable
  public ARendaToListFragment.OperatorEntry mItem;
  // bit 0x1: item changed, bit 0x2: full rebind pending
  public long mDirtyFlags = 0xffffffffffffffffL;

  public ARendaToListItemOperatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 4 sizes the bindings array to the row's tagged views, indexes 0 to 3; no include
    // or view-id maps are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private ARendaToListItemOperatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the tag the layout used to locate each view leaves the view's tag free for use at
    // runtime.
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped; that is harmless because 0x2
      // alone passes the 0x3 test and rebinds every view.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 11 is the list items' variable (ARendaToListFragment.ItemAdapter)
    if (11 != variableId) {
      return false;
    }
    mItem = (ARendaToListFragment.OperatorEntry) variable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    requestRebind();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The entry is copied to a final local so the click listener captures the entry of this bind.
    // A later setVariable then rebinds and replaces the listener.
    final ARendaToListFragment.OperatorEntry item = mItem;
    // Either bit leads to the same full set of writes. For example, after setVariable alone the
    // flags are 0x1, 0x1 & 0x3 = 1, so everything is rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      BindingAdapters.setImageSources(this.mboundView1, item != null ? item.getTag() : null, null, null, null, null);
      TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getName() : null);
      TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getNote() : null);
      // With no entry the listener is removed, so a row without data does nothing on tap.
      this.mboundView0.setOnClickListener(item == null ? null : new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          Function1 onClick = item.getOnClick();
          onClick.invoke(item.getOperator());
        }
      });
    }
  }
}
