/*
 * Binds a card layout to a CardItem. The constructor maps eight views, passes the title and
 * subtitle to TwoTextItemBinding and requests a full rebind. setVariable later stores a new item
 * and sets the item bit, and executeBindings turns the pending bits into view updates. The icon
 * goes to view 1, the name to view 2 and the action title to the chip. The description fills the
 * subtitle and also decides whether view 6, the title and the subtitle are shown.
 */
package app.productslist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;
import app.ui4.BindingAdapters;
import app.ui4.ClickListener;

public final class CardChipSimpleBinding extends TwoTextItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardView, 7);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final Chip mboundView3;
  @NonNull
  public final TextView mboundView6;

  public CardChipSimpleBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, with slot 7 filled by id because the card view carries no binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private CardChipSimpleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 4 and 5 become titleView and subtitleView in the base class.
    super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[5]);
    // the card view has no binding, its type is only checked
    CardView cardView = (CardView) bindings[7];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Chip) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.subtitleView.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed: bit 0x2 on its own is enough to make
        // executeBindings rewrite every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true for any set bit, so an item that is set but not yet bound counts as
        // pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the id of the item variable
    if (11 == variableId) {
      // Unchecked cast to CardItem; null is accepted and blanks the card on the next pass.
      mItem = (ProductsListFragment.CardItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Notifies property listeners for variable id 11 before the rebind is scheduled.
      notifyPropertyChanged(11);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Zeroing inside the lock means a setVariable that overlaps this pass marks the binding
        // again and schedules another pass.
        mDirtyFlags = 0;
    }
    String itemDescription = null;
    boolean itemDescriptionNonNull = false;
    String itemIconUrl = null;
    String itemAction = null;
    ClickListener androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick = null;
    String itemName = null;
    // Read once into a local so that all values come from one item.
    ProductsListFragment.CardItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // Each getter runs only for a non-null item; getModel() is dereferenced directly, so it
        // must not return null.
        if (item != null) {
            // read item.description
            itemDescription = item.getDescription();
            // read item.iconUrl
            itemIconUrl = item.getModel().getBackgroundUrl();
            // read item.action
            itemAction = item.getActionTitle();
            // read ProductsListFragment.ProductItem.ProductItemWrapper.wrap(item)
            androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick = item.clickListener();
            // read item.name
            itemName = item.getName();
        }

        // Only null counts as absent; an empty description keeps all three dependent views
        // visible.
        itemDescriptionNonNull = itemDescription != null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick);
        BindingAdapters.setImageSources(this.mboundView1, itemIconUrl, null, null, null, null);
        TextViewBindingAdapter.setText(this.mboundView2, itemName);
        TextViewBindingAdapter.setText(this.mboundView3, itemAction);
        BindingAdapters.setVisible(this.mboundView6, itemDescriptionNonNull);
        BindingAdapters.setVisible(this.titleView, itemDescriptionNonNull);
        TextViewBindingAdapter.setText(this.subtitleView, itemDescription);
        BindingAdapters.setVisible(this.subtitleView, itemDescriptionNonNull);
    }
  }
  // bit 0x1: item changed, bit 0x2: full rebind pending
  public long mDirtyFlags = 0xffffffffffffffffL;
}
