/*
 * Base of the bank row binding: holds the bank item variable and the four row views, and registers
 * one observable slot, which the subclass fills with the item's selected LiveData.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.settings.sbp.me2me.banks.view.MinerelSettingsBanksFragment;

public abstract class BankItemBindingBase extends ViewDataBinding {
    /**
     * Assigned by the subclass's setVariable(); null until then.
     */
    public MinerelSettingsBanksFragment.BankItem item;
    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final ImageView logoView;

    public BankItemBindingBase(Object obj, View view, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, TextView textView, ImageView imageView) {
        super(1, view, obj);
        this.container = constraintLayout;
        this.iconView = appCompatImageView;
        this.titleView = textView;
        this.logoView = imageView;
    }
}
