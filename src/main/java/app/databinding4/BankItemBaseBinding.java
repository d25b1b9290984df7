/*
 * Abstract base for a bank list row binding. It holds the row's container, icon, label and
 * selection logo views as final fields, plus a mutable BankItem that subclasses bind from. The
 * views are fixed at construction, and item stays null until something assigns it.
 */
package app.databinding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.minerel.impl.banks.view.MinerelBanksFragment;

public abstract class BankItemBaseBinding extends ViewDataBinding {
    public MinerelBanksFragment.BankItem item;
    public final ConstraintLayout container;
    public final AppCompatImageView icon;
    public final TextView label;
    public final ImageView logo;

    public BankItemBaseBinding(Object bindingComponent, View root, ConstraintLayout container, AppCompatImageView icon, TextView label, ImageView logo) {
        super(0, root, bindingComponent);
        this.container = container;
        this.icon = icon;
        this.label = label;
        this.logo = logo;
    }
}
