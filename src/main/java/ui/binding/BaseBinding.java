/*
 * Shared base that calls ViewDataBinding with zero, the root view and component.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
   public BaseBinding(View view, Object component) {
      super(0, view, component);
   }
}
