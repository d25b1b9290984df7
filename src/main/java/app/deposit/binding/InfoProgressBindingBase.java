/*
 * Holds the icon, progress bar and title views and the current progress item for
 * InfoProgressBinding. The 1 passed to ViewDataBinding reserves one observed local field, which
 * the subclass uses at index 0 for the item's isInProgress LiveData.
 */
package app.deposit.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.deposit.details.impl.info.view.DepositInfoFragment;

public abstract class InfoProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Its visibility follows the LiveData value, not the item itself.
     */
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatTextView titleView;

    @Nullable
    public DepositInfoFragment.ProgressClickableItem info;

    public InfoProgressBindingBase(Object bindingComponent, View root, AppCompatImageView iconView, ProgressBar progressBar, AppCompatTextView titleView) {
        super(1, root, bindingComponent);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }

}
