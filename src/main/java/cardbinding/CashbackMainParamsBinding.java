package cardbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

/**
 * Row of the card cashback screen that shows one programme parameter (layout
 * card_cashback_main_params_item): its name and value, and its hint and note, each hidden when the
 * item has none. The list adapter hands the row its item as variable 11.
 */
public class CashbackMainParamsBinding extends ViewDataBinding {
    public final TextView name;
    public final TextView value;
    public final TextView hint;
    public final TextView note;
    @Nullable
    private CardCashbackMainFragment.ParamsItem mItem;
    private long mDirtyFlags = -1;

    public CashbackMainParamsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CashbackMainParamsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.name = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        this.hint = (TextView) bindings[3];
        this.note = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        this.hint.setTag(null);
        this.note.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        if (variableId != 11) {
            return false;
        }
        mItem = (CardCashbackMainFragment.ParamsItem) value;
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
        CardCashbackMainFragment.ParamsItem item = mItem;
        if (item == null) {
            return;
        }
        name.setText(item.getName());
        value.setText(item.getValue());
        hint.setText(item.getHint());
        BindingAdapters.setVisible(hint, item.getHint() != null);
        note.setText(item.getNote());
        BindingAdapters.setVisible(note, item.getNote() != null);
    }
}
