package account.details.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.account.details.impl.info.view.AccountInfoFragment;

/**
 * Row of the account info list that runs an action (layout account_info_item_clickable): the
 * item's icon, shown only when it has one, its title, and a click on the row that runs its action.
 * The list adapter hands the row its item as variable 11.
 */
public class AccountInfoItemClickableBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView title;
    @Nullable
    private AccountInfoFragment.ActionItem mItem;
    private long mDirtyFlags = -1;

    public AccountInfoItemClickableBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private AccountInfoItemClickableBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.title = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != 11) {
            return false;
        }
        mItem = (AccountInfoFragment.ActionItem) value;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        requestRebind();
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        final AccountInfoFragment.ActionItem item = mItem;
        if (item == null) {
            return;
        }
        title.setText(item.getTitle());
        if (item.getHasIcon()) {
            icon.setImageResource(item.getIconRes());
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        getRoot().setOnClickListener(v -> {
            if (item.getOnClick() != null) {
                item.getOnClick().invoke();
            }
        });
    }
}
