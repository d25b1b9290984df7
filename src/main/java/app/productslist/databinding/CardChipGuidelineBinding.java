/*
 * Binds a product-list card layout to a DrareNexItem. setVariable stores the item and marks it
 * dirty, and executeBindings later copies the item's icon URL, name, action title, description and
 * click listener into the card's views. The constructor maps nine views, keeps six in fields and
 * passes three to ImageTextsItemBinding, then calls invalidateAll so the first pass runs even with
 * no item. mDirtyFlags carries the pending state between these calls and is read and written only
 * under the object's lock.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.chip.Chip;
import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.personal.products.impl.productslist.view.ProductsListFragment;
import app.ui4.BindingAdapters;
import app.ui4.ClickListener;

public final class CardChipGuidelineBinding extends ImageTextsItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardView, 7);
    sViewsWithIds.put(R.id.guideline, 8);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final Chip mboundView3;
  @NonNull
  public final TextView mboundView6;

  public CardChipGuidelineBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings returns nine slots, one for each index from 0 to 8 that is cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CardChipGuidelineBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 1, 4 and 5 become imageView, titleView and subtitleView in the base class; a view of
    // another type in any slot makes construction throw ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[4],
        (TextView) bindings[5]);
    // the card view and the guideline have no bindings, their types are only checked
    CardView cardView = (CardView) bindings[7];
    Guideline guideline = (Guideline) bindings[8];
    this.imageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
        // The flags are assigned rather than ORed, so a pending item bit is dropped; bit 0x2 on
        // its own still passes the 0x3 check in executeBindings, so nothing is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
      mItem = (ProductsListFragment.DrareNexItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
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
        // The flags are copied and zeroed under the lock, so a setVariable that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ClickListener androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick = null;
    boolean titleVisible = false;
    boolean itemHighlighted = false;
    boolean itemDescriptionNonNull = false;
    String itemName = null;
    String itemDescription = null;
    String itemAction = null;
    ProductsListFragment.DrareNexItem item = mItem;
    String itemIconUrl = null;

    // Mask 0x3 passes when the item changed (0x1) or a full rebind is pending (0x2); for example,
    // flags 0x1 give 0x1 & 0x3 = 1, so every value is read again.
    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every value keeps its default (null strings, a null listener, false
        // flags), which clears the texts and hides the optional views.
        if (item != null) {
            // read ProductsListFragment.ProductItem.ProductItemWrapper.wrap(item)
            androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick = item.clickListener();
            // read item.name
            itemName = item.getName();
            // read item.description
            itemDescription = item.getDescription();
            // read item.action
            itemAction = item.getActionTitle();
            // read item.iconUrl
            itemIconUrl = item.getModel().getBackgroundUrl();
            // read item.highlighted
            itemHighlighted = item.getHighlighted();
        }

        // bits 0x4 and 0x8 record which branch of item.highlighted was taken
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemHighlighted) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Only null counts as absent; an empty description still shows the views that depend on
        // it.
        itemDescriptionNonNull = itemDescription != null;
    }
    // Example: highlighted true with description "x" shows the title; highlighted false hides the
    // title whatever the description.
    if ((dirtyFlags & 0x3L) != 0 && itemHighlighted) {
        titleVisible = itemDescriptionNonNull;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        BindingAdapters.setImageSources(this.imageView, itemIconUrl, null, null, null, null);
        this.mboundView0.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick);
        TextViewBindingAdapter.setText(this.mboundView2, itemName);
        TextViewBindingAdapter.setText(this.mboundView3, itemAction);
        BindingAdapters.setVisible(this.mboundView6, itemDescriptionNonNull);
        BindingAdapters.setVisible(this.titleView, titleVisible);
        TextViewBindingAdapter.setText(this.subtitleView, itemDescription);
        BindingAdapters.setVisible(this.subtitleView, itemDescriptionNonNull);
    }
  }
  // bit 0x1: item changed, bit 0x2: full rebind pending
  public long mDirtyFlags = 0xffffffffffffffffL;
}
