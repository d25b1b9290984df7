/*
 * Binds a CatalogItem to a catalog row and handles taps on it. setVariable stores the item and
 * sets bit 0x1. executeBindings copies title, subtitle and hasSubtitle onto the views, and on a
 * full refresh (bit 0x2) attaches clickHandler to the row root. onClick, the ClickCallback this
 * class implements, opens the inquiry form with the item's id and title and the client id from the
 * fragment's args, then reports an event through ViewUtils.reportEvent.
 */
package app.databinding6;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import app.inquire.InquireArgs;
import app.token2.CatalogArgs;
import androidx.navigation.NavController;
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment;
import ru.raldeto.businessmobile.inquiries.impl.main.catalog.view.InquiriesCatalogFragment.CatalogItem;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class CatalogItemBindingImpl extends CatalogItemBinding implements ViewClickHandler.ClickCallback {

   /**
    * The arrow is reached only by id and lands in slot 3 of mapBindings' array, which this class
    * does not keep.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ViewClickHandler clickHandler;
   public final TextView subtitle;
   public final TextView title;
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.arrow, 3);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false: no observable field is registered, so no slot can change.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 11 is the variable id for item, matched by notifyPropertyChanged(11). Any other id returns
      // false.
      if(11 == variableId) {
         this.item = ( (CatalogItem)variable );
         synchronized (this) {
            this.mDirtyFlags |= 0x1L;
         }
         this.notifyPropertyChanged(11);
         this.requestRebind();
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      CatalogItem clickHandler1 = this.item;
      String title = null;
      String subtitle = null;
      boolean hasSubtitle = false;

      // Mask 3 covers a new item (0x1) and a full refresh (0x2). With a null item the views get
      // null text and false visibility.
      if((dirtyFlags & 3L) != 0) {
         if(( clickHandler1 != null )) {
            // read item.title
            title = clickHandler1.getTitle();
            // read item.subtitle
            subtitle = clickHandler1.getSubtitle();
            // read item.hasSubtitle
            hasSubtitle = clickHandler1.hasSubtitle;
         }
      }
      // batch finished

      if((dirtyFlags & 3L) != 0) {
         TextViewBindingAdapter.setText(this.title, title);
         TextViewBindingAdapter.setText(this.subtitle, subtitle);
         BindingAdapters.setVisible(this.subtitle, hasSubtitle);
      }
      // The listener depends on nothing in the item, so it is set on a full refresh (0x2), not
      // each time a new item is bound.
      if((dirtyFlags & 2L) != 0) {
         this.root.setOnClickListener(this.clickHandler);
      }
   }

   @Override
   public final void onClick(View view0, int sourceId) {
      CatalogItem itemLocalFieldItem = this.item;
      // With no item bound, the tap does nothing.
      boolean itemLocalFieldItemJavaLangObjectNull = (itemLocalFieldItem) != (null);
      if(itemLocalFieldItemJavaLangObjectNull) {
         InquiriesCatalogFragment fragment = itemLocalFieldItem.getFragment();
         NavController navController = NavHostFragment.findNavController(fragment);
         CatalogArgs args = fragment.args;
         String clientId = args.getValue();
         String id = itemLocalFieldItem.getId();
         String itemTitle = itemLocalFieldItem.getTitle();
         Bundle bundle = ViewUtils.toBundle(new InquireArgs(id, itemTitle, clientId));
         try {
            navController.navigate(R.id.inquiriesFormFragment, bundle, null);
         } catch (Exception e) {
            // navigation errors are ignored
         }
         // The event is reported even when navigate threw, because the catch lets execution
         // continue here. The label is the event string, a space, then the item title.
         String screenName = fragment.getString(R.string.appmetrica_screen_inquiries_base_tab_catalog);
         ViewUtils.reportEvent(fragment, screenName,
               fragment.getString(R.string.appmetrica_event_inquiries_base_tab_catalog_choose_inquiry) + " " + itemTitle, 4);
      }
   }

   public CatalogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
   }

   private CatalogItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
          , ((ConstraintLayout) bindings[0])
          );
      // Replaced by 2 when invalidateAll runs at the end of this constructor.
      this.mDirtyFlags = -1L;
      this.title = ((TextView) bindings[1]);
      this.title.setTag(null);
      this.subtitle = ((TextView) bindings[2]);
      this.subtitle.setTag(null);
      this.root.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Created before invalidateAll so the first full pass has a handler to attach. 1 is the id
      // given to ViewClickHandler along with this callback, and onClick does not branch on it.
      this.clickHandler = new ViewClickHandler(this, 1);
      this.invalidateAll();
   }
}
