/*
 * Declares the base binding for a two-party transfer list item. It holds the avatar and two text
 * line views supplied by a subclass, plus the item state whose fields the subclass copies into
 * those views.
 */
package app.savedcards.ui;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.W2HRoundImageView;
import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment;

public abstract class AbstractTwoPartyItemBinding extends ViewDataBinding {
	public final W2HRoundImageView avatarView;
	public final TextView firstLineView;
	public final TextView secondLineView;

	public AbstractTwoPartyItemBinding(Object bindingComponent, View root, W2HRoundImageView avatarView, TextView firstLineView, TextView secondLineView) {
		super(0, root, bindingComponent);
		this.avatarView = avatarView;
		this.firstLineView = firstLineView;
		this.secondLineView = secondLineView;
	}

	/**
	 * The subclass sets this in setVariable. A null item makes the next rebind push null values
	 * into every view.
	 */
	public TwoPartyTransferFragment.TwoPartyItemState item;
}
