/*
 * Binds a compact card to an AccountItem. setVariable stores the item and sets the item bit, and
 * executeBindings writes the click listener, icon, name and action title into views 0 to 3. The
 * title view inherited from SingleTextItemBinding gets no text here. It only receives a bold
 * typeface, loaded from the app's assets on a full rebind, which the constructor's invalidateAll
 * triggers.
 */
package app.productslist.databinding;

import android.graphics.Typeface;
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

/**
 * titleView and the AccountItem field come from SingleTextItemBinding.
 */
public final class CardChipItemBinding extends SingleTextItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cardView, 5);
  }
  @NonNull
  public final ConstraintLayout mboundView0;
  @NonNull
  public final ImageView mboundView1;
  @NonNull
  public final TextView mboundView2;
  @NonNull
  public final Chip mboundView3;

  public CardChipItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 to 4 come from layout tags, and slot 5 comes from the R.id.cardView lookup.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private CardChipItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 becomes titleView in the base class, so it must hold a TextView or the cast fails.
    super(bindingComponent, root, (TextView) bindings[4]);
    // the card view has no binding, its type is only checked
    CardView cardView = (CardView) bindings[5];
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (Chip) bindings[3];
    this.mboundView3.setTag(null);
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 drops the item bit but still passes the 0x3 check, and this method is the
        // only place in the class that sets bit 0x2, which gates the font load.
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
      // The cast is unchecked; null is allowed and clears the texts, the image and the listener on
      // the next pass.
      mItem = (ProductsListFragment.AccountItem) variable;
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
        // Flags are copied and zeroed under the lock, so changes made during this pass schedule
        // another one.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxItemIconUrl = null;
    ClickListener androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick = null;
    String androidxDatabindingViewDataBindingSafeUnboxItemName = null;
    String androidxDatabindingViewDataBindingSafeUnboxItemAction = null;
    ProductsListFragment.AccountItem item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves every value null, so the texts and the click listener are cleared.
        if (item != null) {
            // read item.iconUrl
            androidxDatabindingViewDataBindingSafeUnboxItemIconUrl = item.getModel().getBackgroundUrl();
            // read ProductsListFragment.ProductItem.ProductItemWrapper.wrap(item)
            androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick = item.clickListener();
            // read item.name
            androidxDatabindingViewDataBindingSafeUnboxItemName = item.getName();
            // read item.action
            androidxDatabindingViewDataBindingSafeUnboxItemAction = item.getActionTitle();
        }
    }
    // Runs for bit 0x1 or 0x2. For example, a later item change gives flags 0x1, which refreshes
    // these four views but skips the font block below.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxItemDoubleClick);
        BindingAdapters.setImageSources(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxItemIconUrl, null, null, null, null);
        TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemName);
        TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemAction);
    }
    // Only bit 0x2 passes here, so the typeface is created from assets once per full rebind, not
    // on each item change.
    if ((dirtyFlags & 0x2L) != 0) {
        // the bold font is loaded only on a full rebind
        TextView titleView = this.titleView;
        Typeface typeface = Typeface.createFromAsset(titleView.getContext().getAssets(),
                "fonts/".concat("subset-Roboto-Bold.ttf"));
        titleView.setTypeface(typeface);
    }
  }
  // bit 0x1: item changed, bit 0x2: full rebind pending
  public long mDirtyFlags = 0xffffffffffffffffL;
}
