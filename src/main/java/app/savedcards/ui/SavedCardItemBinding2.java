/*
 * Binds one saved-card row. setVariable stores the content item and marks it dirty, and
 * executeBindings later copies its name, short number and image URLs into the views. A click on
 * the container opens an actions sheet for that card. pendingFlags is guarded by the instance lock
 * and is read and cleared at the start of each rebind.
 */
package app.savedcards.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.core.os.BundleKt;
import androidx.appcompat.content.res.AppCompatResources;
import app.actions.IndexedClickListener;
import kotlin.Pair;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment.CardItem.ContentItem;

public final class SavedCardItemBinding2 extends AbstractSavedCardItemBinding implements IndexedClickListener.ItemClickCallback {
   // Dirty bits: 1 = item, 2 = everything.
   public long pendingFlags;
   public final TextView subtitleView;
   /**
    * The listener is created once with source id 1 and forwards clicks to onItemClick. It is
    * attached to the container only on a full rebind.
    */
   public final IndexedClickListener clickListener;

   public SavedCardItemBinding2(DataBindingComponent dataBindingComponent, View root) {
      // mapBindings fills 4 slots, which the private constructor reads as 0 container, 1 avatar, 2
      // title and 3 subtitle.
      this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, null));
   }

   // Receives the views mapped from the layout.
   private SavedCardItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
      super(dataBindingComponent, root, (W2HRoundImageView)bindings[1], (ConstraintLayout)bindings[0], (TextView)bindings[2]);
      // The value -1 marks every bit dirty while the views are wired, and invalidateAll at the end
      // narrows it to the full-rebind bit 2.
      pendingFlags = -1L;
      this.avatarView.setTag(null);
      this.subtitleView = (TextView)bindings[3];
      this.subtitleView.setTag(null);
      this.container.setTag(null);
      this.titleView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int id, Object value) {
      // This layout accepts only variable id 11, and any other id is rejected with false.
      if (11 == id) {
         item = (ContentItem) value;
         synchronized(this) {
            pendingFlags |= 1L;
         }

         notifyPropertyChanged(11);
         requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onItemClick(View view, int sourceId) {
      ContentItem item = this.item;
      boolean hasItem = false;
      if (item != null) {
         hasItem = true;
      }

      // Without an item there is nothing to describe, so the click is ignored.
      if (hasItem) {
         SavedCardsFragment.SavedCardActionsSheet dialog = new SavedCardsFragment.SavedCardActionsSheet();
         // The sheet gets the card name as "title" and the card's index as "CARD_INDEX_ARG". It is
         // shown through the parent fragment manager of the card's owning fragment.
         Pair[] pairs = new Pair[]{new Pair<String, String>("title", item.name), new Pair<String, Integer>("CARD_INDEX_ARG", item.cardItem.index)};
         dialog.setArguments(BundleKt.bundleOf(pairs));
         dialog.show(item.cardItem.fragment.getParentFragmentManager(), "edit_delete_saved_card");
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      String name;
      String avatarUrl;
      String thumbUrl;
      String shortNumber;
      synchronized(this) {
         dirtyFlags = pendingFlags;
         pendingFlags = 0L;
      }

      ContentItem item = this.item;
      // Mask 3 matches both an item change and a full rebind. With a null item, all four values
      // stay null and are still pushed to the views.
      if ((dirtyFlags & 3L) != 0L && item != null) {
         name = item.name;
         avatarUrl = item.imageUrl;
         thumbUrl = item.thumbUrl;
         shortNumber = item.shortNumber;
      } else {
         name = null;
         avatarUrl = null;
         thumbUrl = null;
         shortNumber = null;
      }

      long itemFlags = 3L & dirtyFlags;
      if (itemFlags != 0L) {
         W2HRoundImageView imageView = this.avatarView;
         BindingAdapters.setImageSources(imageView, avatarUrl, thumbUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_default_p_2_p), null, null);
         TextViewBindingAdapter.setText(this.subtitleView, shortNumber);
         TextViewBindingAdapter.setText(this.titleView, name);
      }

      // Only a full rebind attaches the listener, because the listener reads this.item at click
      // time instead of capturing it.
      if ((dirtyFlags & 2L) != 0L) {
         this.container.setOnClickListener(this.clickListener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return pendingFlags != 0L;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         pendingFlags = 2L;
      }

      this.requestRebind();
   }
}
