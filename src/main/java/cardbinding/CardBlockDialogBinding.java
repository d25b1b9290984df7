/*
 * Fills the block dialog from one item: the constructor takes the four views from the slots found
 * by id, tags the root with itself and calls invalidateAll. setData hands the item to the
 * ItemRowBinding base, and bind copies its texts, tint and two click actions onto the views.
 */
package cardbinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.idamobile.android.RaldeTo.R;

import app.ui2.ItemRowBinding;

import ru.raldeto.businessmobile.personal.card.details.impl.cardslist.view.CardsListFragment;

/**
 * Binding of the card lock / unlock dialog (layout card_block_dialog): its one variable, data,
 * gives the title, the message, the action button's text and colour, the close button's text and
 * the two click actions (perform the card action, dismiss). The fragment sets it as data.
 */
public class CardBlockDialogBinding extends ItemRowBinding<CardsListFragment.BlockDialogData> {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take 1 to 4 and the array needs 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.block_dialog_title, 1);
        sViewsWithIds.put(R.id.block_dialog_message, 2);
        sViewsWithIds.put(R.id.block_dialog_action, 3);
        sViewsWithIds.put(R.id.block_dialog_close, 4);
    }

    public final TextView title;
    public final TextView message;
    public final Button actionButton;
    public final Button closeButton;

    public CardBlockDialogBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CardBlockDialogBinding(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, CardsListFragment.BlockDialogData.class);
        this.title = (TextView) bindings[1];
        this.message = (TextView) bindings[2];
        this.actionButton = (Button) bindings[3];
        this.closeButton = (Button) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, where DataBindingUtil.getBinding
        // finds it from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static CardBlockDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the root comes back unattached.
        return DataBindingUtil.inflate(inflater, R.layout.card_block_dialog, null, false);
    }

    @Nullable
    public CardsListFragment.BlockDialogData getData() {
        return getItem();
    }

    public void setData(@Nullable CardsListFragment.BlockDialogData data) {
        setItem(data);
    }

    @Override
    protected void bind(@Nullable CardsListFragment.BlockDialogData data) {
        // A null item leaves the views, texts and listeners included, as the last bind set them.
        if (data == null) {
            return;
        }
        title.setText(data.getTitle());
        message.setText(data.getMessage());
        actionButton.setText(data.getButtonDescription());
        // valueOf wraps one colour for every state, so the item's value must be a resolved colour,
        // not a colour resource id.
        actionButton.setBackgroundTintList(ColorStateList.valueOf(data.getButtonBackgroundColor()));
        // The listener captures this item, so a click runs the last bound item's action. Each bind
        // replaces the previous listener.
        actionButton.setOnClickListener(v -> data.getPerformCardActionBlock().invoke());
        closeButton.setText(data.getCloseButtonDescription());
        closeButton.setOnClickListener(v -> data.getDismissDialogBlock().invoke());
    }
}
