/*
 * Abstract binding base for a receiver-bank row. It keeps the logo image and the title and
 * subtitle texts as final fields, and holds a ReceiverBankItem in mViewModel, which RowBinding
 * sets and binds into those views.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.ReceiverBankItem;

public abstract class BaseRowBinding extends ViewDataBinding {
    public final AppCompatImageView logoView;
    public final TextView titleText;
    public final TextView subtitleText;
    public ReceiverBankItem mViewModel;

    public BaseRowBinding(Object obj, View view, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.logoView = appCompatImageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
