/*
 * Binds one action row of the account info list to an ActionItem. The constructor takes the icon
 * and title from the mapped views, clears the views' tags, stores itself on the root and
 * invalidates. bind then writes the title, shows or hides the icon and sets the row's click
 * listener.
 */
package account.details.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;

/**
 * Row of the account info list that runs an action (layout account_info_item_clickable): the
 * item's icon, shown only when it has one, its title, and a click on the row that runs its action.
 */
public class AccountInfoItemClickableBinding extends ItemRowBinding<AccountInfoFragment.ActionItem> {
    public final ImageView icon;
    public final TextView title;

    public AccountInfoItemClickableBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the root at index 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountInfoItemClickableBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, AccountInfoFragment.ActionItem.class);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable AccountInfoFragment.ActionItem item) {
        // A null item leaves the row as it was, so the previous title, icon and click listener all
        // stay.
        if (item == null) {
            return;
        }
        title.setText(item.getTitle());
        if (item.getHasIcon()) {
            icon.setImageResource(item.getIconRes());
            icon.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a missing icon takes no space in the row.
            icon.setVisibility(View.GONE);
        }
        getRoot().setOnClickListener(v -> {
            // onClick is read at click time, so a click on a row whose item has no action does
            // nothing.
            if (item.getOnClick() != null) {
                item.getOnClick().invoke();
            }
        });
    }
}
