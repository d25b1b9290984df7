/*
 * Binds a header row to a HeaderItemViewModel held in viewModel: the value text (boundView, shown
 * only when the model has a value), the title text, and click handling on the value text and the
 * image. executeBindings() reads the model under bit 1 from setVariable or bit 2 from
 * invalidateAll(), and attaches both listeners only under bit 2. Both click handlers call onClick,
 * which uses the callback id either to forward a close to the model's client or, when the header's
 * meta carries an alert, to inflate and show a dialog for it.
 */
package ui.binding;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import callback.ViewClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.cells.LinkCell2;
import app.ui.listener2.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DialogBinding extends BaseBoundBinding implements ViewClickHandler.ClickCallback {
   public long dirtyFlags = -1L;
   public final ImageView imageView;
   public final TextView titleView;
   public final ViewClickHandler imageClickCallback;
   public final ViewClickHandler valueClickCallback;

   public DialogBinding(DataBindingComponent component, View view) {
      // Four views are mapped: slot 0 the root LinearLayout, 1 the image, 2 the title and 3 the
      // value text, which the superclass keeps as boundView.
      this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, null));
   }

   private DialogBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (TextView)bindings[3]);
      ((TextView)this.boundView).setTag(null);
      ((LinearLayout)bindings[0]).setTag(null);
      this.imageView = (ImageView)bindings[1];
      this.imageView.setTag(null);
      this.titleView = (TextView)bindings[2];
      this.titleView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Id 1 is the close image and id 2 the value text; onClick branches on these ids.
      this.imageClickCallback = new ViewClickHandler(this, 1);
      this.valueClickCallback = new ViewClickHandler(this, 2);
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled;
      if(18 == variableId) {
         this.viewModel = (HeaderItemViewModel)value;
         synchronized(this) {
            // Bit 1 falls inside mask 3 of executeBindings(), so a new model refreshes the texts
            // without re-attaching the listeners.
            this.dirtyFlags |= 1L;
         }

         this.notifyPropertyChanged(18);
         this.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   @Override
   public final void onClick(View view, int callbackId) {
      // Id 1 falls to the else branch as a close; id 2 opens the hint dialog; any other id does
      // nothing.
      if(callbackId != 1) {
         if(callbackId == 2) {
            HeaderItemViewModel viewModel = (HeaderItemViewModel)this.viewModel;
            if(viewModel != null) {
               // The value text view serves here only as the source of a Context for the dialog.
               View anchor = (TextView)this.boundView;
               LinkCell2.Meta header = viewModel.getHeader().getMeta();
               // Nothing is shown unless there is a model, its header has meta, and that meta has
               // an alert.
               if(header != null) {
                  LinkCell2.Meta.Range hint = header.getAlert();
                  if(hint != null) {
                     // Shows the hint in a dialog built from the meta screen layout.
                     Context context = anchor.getContext();
                     LayoutInflater inflater = LayoutInflater.from(context);
                     FourLabelBinding dialogBinding = (FourLabelBinding) DataBindingUtil.inflate(inflater,
                           R.layout.meta_screen_dialog, null, false);
                     androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                           R.style.CustomDialogWithMinWidth);
                     builder.setView(dialogBinding.getRoot());
                     Dialog dialog = builder.create();
                     String title = hint.getTitle();
                     boolean hasTitle = title != null;
                     String message = hint.getText();
                     boolean hasMessage = message != null;
                     // areEqual against TRUE treats null as false. Example: isPositiveButton()
                     // null gives an empty label and primaryVisible false, while TRUE gives the
                     // positive text and true.
                     Boolean trueValue = Boolean.TRUE;
                     Boolean showPrimary = hint.isPositiveButton();
                     String primaryText = Intrinsics.areEqual(showPrimary, trueValue) ? hint.getPositiveButtonText() : "";
                     boolean primaryVisible = showPrimary != null && Intrinsics.areEqual(showPrimary, trueValue);
                     Boolean showSecondary = hint.isNegativeButton();
                     String secondaryText = Intrinsics.areEqual(showSecondary, trueValue) ? hint.getNegativeButtonText() : "";
                     boolean secondaryVisible = showSecondary != null && Intrinsics.areEqual(showSecondary, trueValue);
                     // hasTitle and hasMessage come from null checks alone, so an empty but
                     // present string still counts as present.
                     dialogBinding.setItem(new LabelItem(title, hasTitle, message, hasMessage, primaryText,
                           primaryVisible, secondaryText, secondaryVisible));
                     // The dialog is created before the listeners so both can receive it; the view
                     // model goes only to the first.
                     DialogActionListener actionListener = new DialogActionListener(viewModel, 0, dialog);
                     dialogBinding.labelOne.setOnClickListener(actionListener);
                     ClickListener closeListener = new ClickListener(1, dialog);
                     dialogBinding.labelTwo.setOnClickListener(closeListener);
                     // Shown last, after content and both listeners are in place.
                     dialog.show();
                  }
               }
            }
         }
      } else {
         AbstractItem viewModel = (HeaderItemViewModel)this.viewModel;
         if(viewModel != null) {
            // A null model ignores the close click.
            viewModel.getClient().onCloseClicked();
         }
      }

   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HeaderItemViewModel viewModel = (HeaderItemViewModel)this.viewModel;
      // Mask 3 covers a new model and a full rebind; with no model the texts are set to null and
      // the value is hidden.
      long itemFlags = 3L & flags;
      boolean hasValue;
      String headerValue;
      String headerTitle;
      if(itemFlags != 0L && viewModel != null) {
         hasValue = viewModel.getHasValue();
         headerValue = viewModel.getHeaderValue();
         headerTitle = viewModel.getHeaderTitle();
      } else {
         headerValue = null;
         hasValue = false;
         headerTitle = null;
      }

      // Bit 2 comes only from invalidateAll(), so setVariable never re-attaches these listeners.
      if((flags & 2L) != 0L) {
         ((TextView)this.boundView).setOnClickListener(this.valueClickCallback);
         this.imageView.setOnClickListener(this.imageClickCallback);
      }

      if(itemFlags != 0L) {
         TextViewBindingAdapter.setText((TextView)this.boundView, headerValue);
         BindingAdapters.setVisible((TextView)this.boundView, hasValue);
         TextViewBindingAdapter.setText(this.titleView, headerTitle);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // This binding registers no observables, so it reports every change as unhandled.
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 2 both refreshes the texts and attaches the click listeners.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }
}
