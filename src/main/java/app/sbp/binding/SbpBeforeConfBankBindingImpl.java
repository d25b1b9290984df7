package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

import app.ui4.BindingAdapters;
import resources.DrawableLoader;
import textbinding.TextBindingAdapter;

/**
 * Binds a ReceiverBankItem. Bit 0 means the item changed and bit 1 means a full rebind.
 */
public final class SbpBeforeConfBankBindingImpl extends SbpBeforeConfBankBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.receiver_bank_label, 3);
		sViewsWithIds.put(R.id.dividerView, 4);
	}

	public long mDirtyFlags = -1;

	public SbpBeforeConfBankBindingImpl(final androidx.databinding.f_2 bindingComponent, final View root) {
		this(bindingComponent, root, p0(
			bindingComponent, root, 5, null,
			SbpBeforeConfBankBindingImpl.sViewsWithIds
		));
	}

	private SbpBeforeConfBankBindingImpl(
		final androidx.databinding.f_2 bindingComponent,
		final View root, final Object[] bindings
	) {
		// Slot 0 is the root layout, slot 1 the icon and slot 2 the title. Slots 3-4 are only
		// looked up.
		super(
			bindingComponent, root, (androidx.appcompat.widget.AppCompatImageView) bindings[1],
			(TextView) bindings[2], (ConstraintLayout) bindings[0]
		);
		View dividerView = (View) bindings[4];
		TextView receiverBankLabel = (TextView) bindings[3];
		this.iconView.setTag(null);

		this.titleView.setTag(null);

		this.rootLayout.setTag(null);

		root.setTag(R.id.dataBinding, this);
		w();
	}

	@Override
	public final boolean s0(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void i() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String iconPlane = null;
		String bankView = null;
		SbpBeforeConfFragment.ReceiverBankItem model = viewModel;
		// A null item binds a null logo URL and a null title.
		if ((dirtyFlags & 3) != 0) {
			if (model != null) {
				iconPlane = model.name;
				bankView = model.logoUrl;
			}
		}
		if ((dirtyFlags & 3) != 0) {
			// The logo comes from logoUrl. Two fixed drawables are passed in the second and fourth
			// argument positions. The argument order follows BindingAdapters.setImageSources.
			BindingAdapters.setImageSources(iconView, bankView, DrawableLoader.getDrawable(iconView.getContext(), R.drawable.ic_other_bank), null, DrawableLoader.getDrawable(iconView.getContext(), R.drawable.sbp_phone_circle), null);
			TextBindingAdapter.setText(titleView, iconPlane);
		}
	}

	@Override
	public final void w() {
		synchronized (this) { mDirtyFlags = 2; }
		v0();
	}

	@Override
	public final boolean p() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean O0(int variableId, Object variable) {
		boolean variableSet = true;
		if (11 == variableId) {
			viewModel = (SbpBeforeConfFragment.ReceiverBankItem) variable;
			synchronized (this) { mDirtyFlags |= 1; }
			h(11);
			v0();
			return true;
		} 		else {
			variableSet = false;
		}
		return variableSet;
	}
}
