/*
 * Binds one two-party transfer row. setVariable stores the item state under variable id 18 and
 * sets bit 1, then the next executeBindings copies the state's two text lines, amount and image
 * URLs into the views. A full rebind (bit 2) does the same work, so mask 3 handles both bits. The
 * row has no click handling.
 */
package app.savedcards.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.idamobile.android.RaldeTo.R;

import app.ui4.BindingAdapters;
import androidx.appcompat.content.res.AppCompatResources;
import app.binding10.TextBindingAdapter;
import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment;

public final class TwoPartyItemBinding extends AbstractTwoPartyItemBinding {
	// Dirty bits: 1 = item, 2 = everything.
	public long pendingFlags;
	public final TextView amountView;

	public TwoPartyItemBinding(DataBindingComponent dataBindingComponent, View view) {
		// mapBindings fills five slots: 0 the card root, 1 avatar, 2 amount, 3 second line and 4
		// first line.
		this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, null));
	}

	// Receives the views mapped from the layout.
	private TwoPartyItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// The order matters here: slot 4 becomes the first line and slot 3 the second, which is
		// the reverse of their slot order.
		super(dataBindingComponent, view, (W2HRoundImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[3]);
		this.pendingFlags = -1L;
		this.avatarView.setTag(null);
		((CardView) bindings[0]).setTag(null);
		this.amountView = (TextView) bindings[2];
		this.amountView.setTag(null);
		this.firstLineView.setTag(null);
		this.secondLineView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		String imageUrl;
		String thumbUrl;
		String secondLine;
		String firstLine;
		String amount;
		synchronized (this) {
			dirtyFlags = this.pendingFlags;
			this.pendingFlags = 0L;
		}

		TwoPartyTransferFragment.TwoPartyItemState state = this.item;
		// The fields are read only when bit 1 or 2 is set. A null state leaves all five values
		// null, and they are still written to the views below.
		if ((dirtyFlags & 3L) != 0L && state != null) {
			firstLine = state.firstLine;
			imageUrl = state.imageUrl;
			thumbUrl = state.thumbUrl;
			secondLine = state.secondLine;
			amount = state.amount;
		} else {
			firstLine = null;
			imageUrl = null;
			thumbUrl = null;
			secondLine = null;
			amount = null;
		}

		// For example, flags of 1 after setVariable give 1 & 3 = 1, so the avatar and all three
		// texts update, while flags of 0 skip this block.
		if ((dirtyFlags & 3L) != 0L) {
			W2HRoundImageView imageView = this.avatarView;
			// Both URLs are passed along with a default icon drawable; the last two arguments are
			// null.
			BindingAdapters.setImageSources(imageView, imageUrl, thumbUrl, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.icon_default_p_2_p), null, null);
			TextBindingAdapter.setText(this.amountView, amount);
			TextBindingAdapter.setText(this.firstLineView, firstLine);
			TextBindingAdapter.setText(this.secondLineView, secondLine);
		}

	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return pendingFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.pendingFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object object) {
		boolean handled;
		if (18 == variableId) {
			item = (TwoPartyTransferFragment.TwoPartyItemState) object;
			synchronized (this) {
				// Using OR keeps a pending full-rebind bit 2 if invalidateAll ran earlier.
				this.pendingFlags |= 1L;
			}

			// The id notified is the same 18 that this method accepts.
			notifyPropertyChanged(18);
			requestRebind();
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
