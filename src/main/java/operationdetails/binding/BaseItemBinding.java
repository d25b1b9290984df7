/*
 * Abstract binding base that keeps the five views of a head row as final fields: title, subtitle,
 * two image views and amount. It also holds a HeadItem in mViewModel. ItemImageTextBinding locates
 * those views, passes them in here and fills them from the item.
 */
package operationdetails.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment.HeadItem;

public abstract class BaseItemBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView imageView;
    public final TextView amountText;
    public final AppCompatImageView iconView;
    public HeadItem mViewModel;

    public BaseItemBinding(Object obj, View view, TextView titleText, TextView subtitleText, AppCompatImageView imageView, TextView amountText, AppCompatImageView iconView) {
        super(0, view, obj);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
        this.amountText = amountText;
        this.iconView = iconView;
    }
}
