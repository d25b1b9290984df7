/*
 * Abstract data-binding base for a key-value row. It holds the title and subtitle text views and
 * the KeyValueItem model that the subclass writes into them.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.KeyValueItem;

public abstract class SubtitleBaseBinding extends ViewDataBinding {
    public KeyValueItem viewModel;
    public final TextView titleView;
    public final TextView subtitleView;

    public SubtitleBaseBinding(View view, TextView titleView, TextView subtitleView, Object bindingComponent) {
        super(0, view, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
