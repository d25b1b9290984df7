/*
 * Shows one cashback parameter row. The constructor takes four text views from their slots, clears
 * their binding tags and registers itself on the root. bind writes the item's texts and shows the
 * hint and note only when they are present.
 */
package cardbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;
import app.ui4.BindingAdapters;
import ru.raldeto.businessmobile.personal.card.details.impl.cashback.cashbackmain.view.CardCashbackMainFragment;

/**
 * Row of the card cashback screen that shows one programme parameter (layout
 * card_cashback_main_params_item): its name and value, and its hint and note, each hidden when the
 * item has none.
 */
public class CashbackMainParamsBinding extends ItemRowBinding<CardCashbackMainFragment.ParamsItem> {
    public final TextView name;
    public final TextView value;
    public final TextView hint;
    public final TextView note;

    public CashbackMainParamsBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // A null id map means the four views are found by their data binding tags, in slots 1 to 4
        // of 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CashbackMainParamsBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, CardCashbackMainFragment.ParamsItem.class);
        this.name = (TextView) bindings[1];
        this.value = (TextView) bindings[2];
        this.hint = (TextView) bindings[3];
        this.note = (TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Once the views are found, their binding tags are cleared.
        this.name.setTag(null);
        this.value.setTag(null);
        this.hint.setTag(null);
        this.note.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    protected void bind(@Nullable CardCashbackMainFragment.ParamsItem item) {
        if (item == null) {
            return;
        }
        name.setText(item.getName());
        value.setText(item.getValue());
        hint.setText(item.getHint());
        // Visibility follows null only. An empty hint stays visible with no text, and a null hint
        // is set and then hidden.
        BindingAdapters.setVisible(hint, item.getHint() != null);
        note.setText(item.getNote());
        BindingAdapters.setVisible(note, item.getNote() != null);
    }
}
