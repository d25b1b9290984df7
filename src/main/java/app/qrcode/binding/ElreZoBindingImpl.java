/*
 * Binds the QR code payment layout to a ButtonStateHolder. The constructor maps the layout's views
 * into an eight-slot array, wires three click callbacks and schedules a first full pass. Changes
 * to the view model or its enabled LiveData set bits in mDirtyFlags. executeBindings() takes and
 * clears those bits, re-reads the LiveData to drive the progress bar, and attaches the click
 * listeners only on the initial pass.
 */
package app.qrcode.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui4.BindingAdapters;

import com.idamobile.android.RaldeTo.R;

import elrezo.QrPaymentClickListener;

import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;

public final class ElreZoBindingImpl extends ElreZoBinding implements QrPaymentClickListener.ClickHost {
   public static final SparseIntArray sViewsWithIds;
   // Bit 0: loading LiveData, bit 1: view model, bit 2: initial binding.
   public long mDirtyFlags = -1L;
   public final ProgressBar mboundView3;
   public final QrPaymentClickListener mCallback3;
   public final QrPaymentClickListener mCallback1;
   public final QrPaymentClickListener mCallback2;

   static {
      // These views have ids but no binding expressions; they are stored at array slots 5 to 7 so
      // mapBindings can place them.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.surfaceViewContainer, 5);
      viewsWithIds.put(R.id.cameraView, 6);
      viewsWithIds.put(R.id.galleryIcon, 7);
   }

   public ElreZoBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private ElreZoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slot 0 is the root layout, 1 the flash button, 2 the gallery button, 4 the bottom panel
      // and 6 the camera preview; slot 3, the progress bar, is kept only in this class.
      super(bindingComponent, root, (PreviewView)bindings[6], (ImageView)bindings[1], (LinearLayout)bindings[4], (CoordinatorLayout)bindings[0], (ImageView)bindings[2]);
      ImageView galleryIcon = (ImageView)bindings[7];
      CardView surfaceViewContainer = (CardView)bindings[5];
      this.flashButton.setTag(null);
      this.bottomPanel.setTag(null);
      this.mboundView3 = (ProgressBar)bindings[3];
      this.mboundView3.setTag(null);
      this.rootLayout.setTag(null);
      this.galleryButton.setTag(null);
      // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return it later.
      root.setTag(R.id.dataBinding, this);
      // The ids 1 to 3 tell the listener which button was tapped when it calls back through
      // ClickHost.
      this.mCallback3 = new QrPaymentClickListener(this, 3);
      this.mCallback1 = new QrPaymentClickListener(this, 1);
      this.mCallback2 = new QrPaymentClickListener(this, 2);
      this.invalidateAll();
   }

   private boolean onChangeViewModelEnabled(LiveData liveData, int fieldId) {
      // Only fieldId 0, a change to the LiveData's whole value, marks bit 0; other ids leave the
      // flags alone and report no change.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning 4 replaces any pending bits without losing work, because 4 lies inside the
         // mask 7 in executeBindings, so one full pass both re-reads the LiveData and attaches the
         // listeners.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      boolean changed;
      if (localFieldId != 0) {
         changed = false;
      } else {
         changed = this.onChangeViewModelEnabled((LiveData)object, fieldId);
      }

      return changed;
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // Flags are copied and cleared under the lock, so a change that arrives while bindings
         // run sets fresh bits for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ElreZoFragment.ButtonStateHolder viewModel = this.viewModel;
      // Any of the three bits forces the LiveData step. For example, after setViewModel the flags
      // are 2: 2 & 7 = 2, so the progress bar is refreshed, while 2 & 4 = 0, so the listeners stay
      // as they are.
      long loadingFlags = 7L & dirtyFlags;
      Boolean loading = null;
      if (loadingFlags != 0L) {
         LiveData loadingData;
         if (viewModel != null) {
            loadingData = viewModel.getEnabled();
         } else {
            loadingData = null;
         }

         // Registering under local field id 0 routes this LiveData's changes to onFieldChange;
         // passing null when there is no view model drops the previous registration.
         this.updateLiveDataRegistration(0, loadingData);
         if (loadingData != null) {
            loading = (Boolean)loadingData.getValue();
         }
      }

      if ((dirtyFlags & 4L) != 0L) {
         this.flashButton.setOnClickListener(this.mCallback1);
         this.bottomPanel.setOnClickListener(this.mCallback3);
         this.galleryButton.setOnClickListener(this.mCallback2);
      }

      if (loadingFlags != 0L) {
         // loading stays null when there is no view model or LiveData, and setVisible receives
         // that null as is.
         BindingAdapters.setVisible(this.mboundView3, loading);
      }
   }

   @Override
   public final void setViewModel(ElreZoFragment.ButtonStateHolder viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(18);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (18 == variableId) {
         this.setViewModel((ElreZoFragment.ButtonStateHolder)variable);
         return true;
      } else {
         return false;
      }
   }
}
