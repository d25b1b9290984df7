/*
 * Abstract data-binding base that holds one bound document list item and reserves one LiveData
 * observer slot.
 */
package app.binding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public DocumentListViewModel.DocumentItem viewModel;

    public BaseLayoutBinding(View view, Object obj) {
        super(1, view, obj);
    }
}
