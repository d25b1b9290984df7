/*
 * Declares the four views of one bank row (container, avatar image, bank name text and check icon)
 * and the BankItem the row shows. SbpBankItemBinding fills these views from the mapped layout and
 * reads mBank whenever it binds.
 */
package app.sbp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;

public abstract class AbstractSbpBankItemBinding extends ViewDataBinding {
    public final AppCompatImageView avatar;
    public final TextView bankName;
    /**
     * Not final, because SbpBankItemBinding.setVariable replaces it. A null item leaves the row's
     * name and logo URL null.
     */
    public SbpBanksFragment.BankItem mBank;
    public final ImageView checkIcon;
    public final ConstraintLayout root;

    public AbstractSbpBankItemBinding(Object obj, View rootView, ConstraintLayout root, AppCompatImageView avatar, TextView bankName, ImageView checkIcon) {
        super(0, rootView, obj);
        this.root = root;
        this.avatar = avatar;
        this.bankName = bankName;
        this.checkIcon = checkIcon;
    }
}
