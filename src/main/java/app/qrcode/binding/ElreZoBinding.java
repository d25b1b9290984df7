/*
 * Declares the data binding for the QR code payment screen. Final fields hold the camera preview,
 * flash and gallery buttons, bottom panel and root layout, and a protected viewModel field holds
 * the ButtonStateHolder that the concrete binding reads. inflate() returns whichever
 * implementation DataBindingUtil maps to the layout.
 */
package app.qrcode.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.camera.view.PreviewView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.elrezo.impl.payment.view.ElreZoFragment;

public abstract class ElreZoBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final PreviewView cameraPreview;
   public final LinearLayout bottomPanel;
   public final ImageView flashButton;
   public final ImageView galleryButton;
   public final CoordinatorLayout rootLayout;
   protected ElreZoFragment.ButtonStateHolder viewModel;

   static {
      DEFAULT_VALUE = 0;
   }

   public ElreZoBinding(Object bindingComponent, View root, PreviewView cameraPreview, ImageView flashButton, LinearLayout bottomPanel, CoordinatorLayout rootLayout, ImageView galleryButton) {
      // The 1 tells ViewDataBinding to track one observed field, which is the LiveData that the
      // implementation registers under id 0.
      super(1, root, bindingComponent);
      this.cameraPreview = cameraPreview;
      this.flashButton = flashButton;
      this.bottomPanel = bottomPanel;
      this.rootLayout = rootLayout;
      this.galleryButton = galleryButton;
   }

   public ElreZoFragment.ButtonStateHolder getViewModel() {
      return viewModel;
   }

   /**
    * Left abstract so the implementation can set its dirty bit and request a rebind whenever the
    * view model changes.
    */
   public abstract void setViewModel(ElreZoFragment.ButtonStateHolder viewModel);

  /**
   * Inflates fragment_qr_code_payment through the app's binder mapper, as the generated binding does.
   */
  public static ElreZoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_qr_code_payment, root, attachToRoot);
  }
}
