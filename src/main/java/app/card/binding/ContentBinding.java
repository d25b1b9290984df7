/*
 * Bare binding base that forwards root and component, passing 0 observed fields to the base.
 */
package app.card.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public ContentBinding(View root, Object bindingComponent) {
        super(0, root, bindingComponent);
    }
}
