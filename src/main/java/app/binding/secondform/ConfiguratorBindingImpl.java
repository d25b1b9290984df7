/*
 * Binds a DateItem to a title, an icon and a subtitle, and makes the icon open the date picker.
 * executeBindings shows the item's title, shows or hides the icon from isIssueDate, and puts the
 * current value of the observed date LiveData into the subtitle. A click on the icon reaches
 * onItemClick through the IndexedClickListener. onItemClick reads the issue date and product info
 * from the fragment's view model and navigates to ixraZoFragment with them packed as
 * SelectDateArgs. Dirty bits follow the same scheme as the amount row: 1 for the date LiveData, 2
 * for the item and 4 for a full bind.
 */
package app.binding.secondform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.idamobile.android.RaldeTo.R;

import java.util.List;
import java.util.Objects;

import androidx.databinding.adapters.TextViewBindingAdapter;
import loan.agreement.model.AgreementContent;
import app.actions.IndexedClickListener;
import screen.args.SelectDateArgs;
import calendar.CalendarDay;
import org.threeten.bp.LocalDate;
import androidx.navigation.NavController;
import ui.card.ViewUtils;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.preapprcreditrequest.impl.secondform.configurator.view.JalriRexRequestSecondFormConfiguratorFragment;

import androidx.navigation.fragment.NavHostFragment;

public final class ConfiguratorBindingImpl extends ConfiguratorBinding implements IndexedClickListener.ItemClickCallback {
   public final IndexedClickListener clickListener;
   public long mDirtyFlags = -1L;

   public ConfiguratorBindingImpl(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
   }

   /**
    * Mapped views are 0 the root ConstraintLayout, 1 the title, 2 the subtitle and 3 the icon. The
    * listener is created once here and attached during the first executeBindings pass.
    */
   private ConfiguratorBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(view, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], bindingComponent);
      this.titleView.setTag(null);
      this.iconView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.subtitleView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.clickListener = new IndexedClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (11 == variableId) {
         this.item = (JalriRexRequestSecondFormConfiguratorFragment.DateItem) variable;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(11);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onItemClick(View view, int sourceId) {
      JalriRexRequestSecondFormConfiguratorFragment.DateItem dateItem = this.item;
      if (dateItem != null) {
         JalriRexRequestSecondFormConfiguratorFragment fragment = dateItem.fragment;
         LocalDate selectedDate = (LocalDate) fragment.getViewModel().getIssueDate().getValue();
         if (selectedDate != null) {
            NavController navController = NavHostFragment.findNavController(fragment);
            AgreementContent content = (AgreementContent) fragment.getViewModel().getProductInfo().getValue();
            LocalDate mainDocument;
            if (content != null) {
               mainDocument = content.getMainDocument();
            } else {
               mainDocument = null;
            }

            Objects.requireNonNull(mainDocument);
            AgreementContent secondaryContent = (AgreementContent) fragment.getViewModel().getProductInfo().getValue();
            LocalDate secondaryDocument;
            if (secondaryContent != null) {
               secondaryDocument = secondaryContent.getSecondaryDocument();
            } else {
               secondaryDocument = null;
            }

            Objects.requireNonNull(secondaryDocument);
            AgreementContent documentsContent = (AgreementContent) fragment.getViewModel().getProductInfo().getValue();
            List<CalendarDay> documents;
            if (documentsContent != null) {
               documents = documentsContent.getDocuments();
            } else {
               documents = null;
            }

            Objects.requireNonNull(documents);
            // Each LocalDate is widened to midnight with atStartOfDay, and the args are converted
            // to a Bundle for the destination.
            navController.navigate(R.id.ixraZoFragment, ViewUtils.toBundle(new SelectDateArgs(selectedDate.atStartOfDay(), mainDocument.atStartOfDay(), secondaryDocument.atStartOfDay(), documents)), null);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      JalriRexRequestSecondFormConfiguratorFragment.DateItem dateItem = this.item;
      // text is reused: it first holds the LiveData value, which moves to dateText, and then takes
      // the title meant for titleView.
      long changed = 7L & dirtyFlags;
      boolean isIssueDate = false;
      String text = null;
      String dateText;
      if (changed != 0L) {
         String title;
         if ((dirtyFlags & 6L) != 0L && dateItem != null) {
            title = dateItem.title;
            isIssueDate = dateItem.isIssueDate;
         } else {
            isIssueDate = false;
            title = null;
         }

         LiveData date;
         if (dateItem != null) {
            date = dateItem.date;
         } else {
            date = null;
         }

         this.updateLiveDataRegistration(0, date);
         if (date != null) {
            text = (String) date.getValue();
         }
         dateText = text;
         text = title;
      } else {
         dateText = null;
      }

      // The title and icon visibility change only with the item (bit 2) or a full bind (bit 4). A
      // date-only change (bit 1) updates the subtitle alone.
      if ((6L & dirtyFlags) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, text);
         BindingAdapters.setVisible(this.iconView, isIssueDate);
      }

      // Only a full bind attaches the listener. The listener reads this.item at click time, so a
      // later setVariable needs no reattachment.
      if ((dirtyFlags & 4L) != 0L) {
         this.iconView.setOnClickListener(this.clickListener);
      }

      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.subtitleView, dateText);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean handled = false;
      if (localFieldId != 0) {
         return false;
      }
      MutableLiveData liveData = (MutableLiveData) object;
      // A fieldId of 0 from slot 0 sets bit 1, and returning true lets the base class schedule a
      // rebind.
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            handled = true;
         }
      }

      return handled;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }
}
