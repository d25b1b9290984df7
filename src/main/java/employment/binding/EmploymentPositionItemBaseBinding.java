/*
 * Base binding for one position row: it holds the title view and the PositionItem that the
 * subclass's setVariable assigns, and reserves no observed-field slots.
 */
package employment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.employment.positions.view.EmploymentPositionFragment;

public abstract class EmploymentPositionItemBaseBinding extends ViewDataBinding {

    public final TextView titleText;
    public EmploymentPositionFragment.PositionItem viewModel;

    public EmploymentPositionItemBaseBinding(Object bindingComponent, View root, TextView titleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
    }
}
