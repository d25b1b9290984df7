/*
 * Abstract binding base for the inquiry final screen. It exposes the root layout, primary button,
 * title, subtitle and two icons, holds the bound InquiriesScreenModel, and leaves setState to the
 * implementation. The local field count is 0 because the model's values are read through plain
 * getters and not observed, so new values reach the views only through another setState.
 */
package app.databinding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.inquiries.impl.finalscreen.view.InquiriesFinalScreenFragment.InquiriesScreenModel;

public abstract class FinalScreenBinding extends ViewDataBinding {

   public final LinearLayout root;
   public final Button primaryButton;
   public final TextView title;
   public final ImageView icon;
   public final TextView subtitle;
   public final ImageView secondIcon;
   public InquiriesScreenModel state;
   public static final int NO_ID = 0;

   public FinalScreenBinding(Object bindingComponent, View root, LinearLayout root2, Button primaryButton, TextView title, ImageView icon, TextView subtitle, ImageView secondIcon) {
      super(bindingComponent, root, 0);
      this.root = root2;
      this.primaryButton = primaryButton;
      this.title = title;
      this.icon = icon;
      this.subtitle = subtitle;
      this.secondIcon = secondIcon;
   }

   public abstract void setState(InquiriesScreenModel state);

   /**
    * Builds the binding through DataBindingUtil for the inquiries_final_screen_fragment layout.
    */
   public static FinalScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return DataBindingUtil.inflate(inflater, R.layout.inquiries_final_screen_fragment, parent, attachToParent);
   }
}
