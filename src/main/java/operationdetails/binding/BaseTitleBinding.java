/*
 * Abstract binding base that keeps one title TextView and a TitleItem in mViewModel; TitleBinding
 * passes its root text view in and binds the item's title to it.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.TitleItem;

public abstract class BaseTitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public TitleItem mViewModel;

    public BaseTitleBinding(Object obj, View view, TextView textView) {
        super(0, view, obj);
        this.titleText = textView;
    }
}
