/*
 * Binds the logo row, which has no binding expressions. The constructor finds the logo image and
 * the root LinearLayout, stores this binding on the root and marks it dirty; executeBindings then
 * only clears the flags.
 */
package app.sbp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.personal.sbp.impl.sbpbeforeconf.view.SbpBeforeConfFragment;

public final class SbpBeforeConfLogoBindingImpl extends SbpBeforeConfLogoBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// The logo goes to slot 1 of the two-slot array; slot 0 is the root.
		sViewsWithIds.put(R.id.sbpLogo, 1);
	}

	public long mDirtyFlags = -1;

	public SbpBeforeConfLogoBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
		this(bindingComponent, root, mapBindings(
			bindingComponent, root, 2, null,
			SbpBeforeConfLogoBindingImpl.sViewsWithIds
		));
	}

	private SbpBeforeConfLogoBindingImpl(
		final androidx.databinding.DataBindingComponent bindingComponent,
		final View root, final Object[] bindings
	) {
		super(
			bindingComponent, root
		);
		ImageView sbpLogo = (ImageView) bindings[1];

		((LinearLayout) bindings[0]).setTag(null);

		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void executeBindings() {
		// No view depends on a variable, so a pass only resets the flags, after which
		// hasPendingBindings() returns false.
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) { mDirtyFlags = 2; }
		requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Id 11 is accepted but the item is not stored, so setting it triggers no rebind; any
		// other id returns false.
		if (11 == variableId) {
			SbpBeforeConfFragment.LogoItem item = (SbpBeforeConfFragment.LogoItem) variable;
			return true;
		} 		else {
			variableSet = false;
		}
		return variableSet;
	}
}
