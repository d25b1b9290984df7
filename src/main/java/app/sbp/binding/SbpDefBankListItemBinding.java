package app.sbp.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.sbp.impl.sbpbanks.view.SbpBanksFragment;

/**
 * Row of the SBP bank list that offers the default bank when the search matches nothing (layout
 * sbp_def_bank_list_item): the bank's logo (the other-bank icon when it has none), its name, the
 * selected mark, and a click that hands the bank to the item's action, as the bank rows do.
 */
public class SbpDefBankListItemBinding extends ItemRowBinding<SbpBanksFragment.NoMatchItem> {
    public final ImageView avatar;
    public final TextView bankName;
    public final ImageView checkIcon;

    public SbpDefBankListItemBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SbpDefBankListItemBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, SbpBanksFragment.NoMatchItem.class);
        this.avatar = (ImageView) bindings[1];
        this.bankName = (TextView) bindings[2];
        this.checkIcon = (ImageView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.avatar.setTag(null);
        this.bankName.setTag(null);
        this.checkIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable SbpBanksFragment.NoMatchItem item) {
        if (item == null) {
            return;
        }
        BindingAdapters.setImageSources(avatar, item.getLogoUrl(),
                AppCompatResources.getDrawable(avatar.getContext(), R.drawable.ic_other_bank), null,
                AppCompatResources.getDrawable(avatar.getContext(), R.drawable.sbp_phone_circle), null);
        bankName.setText(item.getBankName());
        BindingAdapters.setVisible(checkIcon, item.getSelected());
        getRoot().setOnClickListener(v -> item.getOnClick().invoke(item.getBank()));
    }
}
