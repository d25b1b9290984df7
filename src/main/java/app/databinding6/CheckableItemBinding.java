/*
 * Abstract binding base for a checkable item: it holds the item's view model and reserves one
 * observed LiveData slot.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.inquiries.impl.form.view.InquiriesFormFragment;

public abstract class CheckableItemBinding extends ViewDataBinding {
    public InquiriesFormFragment.PeriodChipItem viewModel;

    public CheckableItemBinding(View view, Object obj) {
        super(1, view, obj);
    }
}
