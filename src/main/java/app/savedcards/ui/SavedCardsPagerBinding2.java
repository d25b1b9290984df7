/*
 * Binds a ViewPager to a card view model: the adapter comes from the model, and the current page
 * follows the model's selected-position LiveData. That LiveData is registered as local field 0, so
 * its changes reach onFieldChange, set bit 1 and trigger a rebind that only moves the page.
 */
package app.savedcards.ui;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.transfers.impl.savedcards.view.SavedCardsFragment.CardItem;
import app.ui2.BindingPagerAdapter;

public final class SavedCardsPagerBinding2 extends SavedCardsPagerBinding {
   // Dirty bits: 1 = selected position, 2 = view model, 4 = everything.
   public long pendingFlags ;

   public SavedCardsPagerBinding2(DataBindingComponent dataBindingComponent, View root) {
      // The layout maps a single view, the pager, at index 0.
      super(dataBindingComponent, root, (ViewPager) mapBindings(dataBindingComponent, root, 1, null, null)[0]);
      pendingFlags = -1L;
      pager.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int id, Object value) {
      if (11 == id) {
         viewModel = (CardItem) value;
         synchronized(this) {
            pendingFlags |= 2L;
         }

         notifyPropertyChanged(11);
         requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = pendingFlags;
         pendingFlags = 0L;
      }

      CardItem viewModel = this.viewModel;
      // Mask 7 matches any dirty bit, so the selected position is read again after a page change,
      // a new model or a full rebind.
      long selectedFlags = dirtyFlags & 7L;
      BindingPagerAdapter adapter = null;
      Integer selected = null;
      LiveData liveData = null;
      if (selectedFlags != 0L) {
         if (viewModel != null) {
            liveData = viewModel.getSelectedPosition();
         }

         // This call runs even when liveData is null, so a previous model's LiveData is
         // unregistered when the model is cleared or replaced.
         updateLiveDataRegistration(0, liveData);
         if (liveData != null) {
             selected = (Integer) liveData.getValue();
         }

         // Mask 6 leaves out bit 1, so a position change alone does not replace the adapter.
         if ((dirtyFlags & 6L) != 0L && viewModel != null) {
             adapter = viewModel.getAdapter();
         }
      }

      if ((dirtyFlags & 6L) != 0L) {
         // Before a rebind sets the page, it sets the adapter first.
         BindingAdapters.setPagerAdapter(this.pager, adapter);
      }

      if (selectedFlags != 0L) {
         BindingAdapters.setCurrentPage(this.pager, selected);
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
      if (localFieldId != 0) {
         return false;
      } else {
         androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
         // A fieldId of 0 means the whole LiveData value changed, and only that marks the position
         // dirty.
         if (fieldId == 0) {
            synchronized(this){ pendingFlags |= 1L; }

            return true;
         }

         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         pendingFlags = 4L;
      }

      this.requestRebind();
   }
}
