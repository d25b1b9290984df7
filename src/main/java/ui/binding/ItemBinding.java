/*
 * Abstract base binding that holds the DocumentItem read by DetailsBinding, passing 1 to match the
 * loading LiveData that DetailsBinding observes in slot 0.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
	public DocumentListViewModel.DocumentItem item;

	public ItemBinding(View root, Object bindingComponent) {
		super(1, root, bindingComponent);
	}
}
