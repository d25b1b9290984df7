/*
 * Base for the guide layout binding: it holds the title, subtitle and caption text views, the root
 * ConstraintLayout, and the field model the subclass casts to TextInputField.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class GuideLayoutBase extends ViewDataBinding {
   public final TextView captionView;
   public final ConstraintLayout rootLayout;
   public BaseFieldViewModel model;
   public final TextView subtitleView;
   public final TextView titleView;

   public GuideLayoutBase(Object component, View view, TextView titleView, ConstraintLayout rootLayout, TextView subtitleView, TextView captionView) {
      // The subclass registers live data in slots 0, 1 and 2 alongside the 3 passed here.
      super(3, view, component);
      this.titleView = titleView;
      this.rootLayout = rootLayout;
      this.subtitleView = subtitleView;
      this.captionView = captionView;
   }
}
