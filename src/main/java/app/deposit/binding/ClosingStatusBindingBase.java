/*
 * Holds the icon, title and description views and the current detail item for the closing status
 * row. ClosingStatusBinding fills them, and the 0 passed to ViewDataBinding means no fields are
 * observed.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.deposit.details.impl.closing.view.DepositClosingFragment;

public abstract class ClosingStatusBindingBase extends ViewDataBinding {
    /**
     * Both its visibility and its image follow the item's icon resource.
     */
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    @Nullable
    public DepositClosingFragment.DetailItem status;

    public ClosingStatusBindingBase(View root, TextView titleView, TextView descriptionView, AppCompatImageView iconView, Object bindingComponent) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.descriptionView = descriptionView;
    }

}
