/*
 * Base for an info row binding that holds a description text view, an icon and a title view, plus
 * the DepositInfoFragment.ValueDescriptionItem the subclass binds into them; the constructor keeps
 * the views the subclass finds in the row's layout.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public abstract class DepositInfoBaseBinding extends ViewDataBinding {
    public final TextView descriptionView;
    public final AppCompatImageView iconView;
    public DepositInfoFragment.ValueDescriptionItem mViewModel;
    public final TextView titleView;

    public DepositInfoBaseBinding(View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, Object obj) {
        super(0, view, obj);
        this.descriptionView = textView;
        this.iconView = appCompatImageView;
        this.titleView = textView2;
    }
}
