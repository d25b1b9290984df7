/*
 * Binds the onboarding layout without any model data. setVariable, onFieldChange and
 * executeBindings do no view work, and dirtyFlags only records whether a binding pass is pending.
 */
package app.binding.entry;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.idamobile.android.RaldeTo.R;

public final class OnboardingFragmentBindingImpl extends AbstractOnboardingFragmentBinding {
	public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

	static {
		VIEW_ID_MAP.put(R.id.expandedImage, 1);
		VIEW_ID_MAP.put(R.id.title, 2);
		VIEW_ID_MAP.put(R.id.description, 3);
		VIEW_ID_MAP.put(R.id.linearLayout, 4);
		VIEW_ID_MAP.put(R.id.skip, 5);
		VIEW_ID_MAP.put(R.id.update, 6);
	}

	public long dirtyFlags;

	public OnboardingFragmentBindingImpl(DataBindingComponent bindingComponent, View view) {
		// 7 slots: the root LinearLayout plus the six id-mapped views.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_ID_MAP));
	}

	private OnboardingFragmentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Fields take views by their VIEW_ID_MAP index: expandedImage 1, descriptionView 2 (title
		// id), skipButtonText 3 (description id), skipButton 5 and updateButton 6.
		super(bindingComponent, view, (AppCompatTextView) bindings[3], (ImageView) bindings[1], (Button) bindings[5],
				(TextView) bindings[2], (MaterialButton) bindings[6]);
		this.dirtyFlags = -1;
		LinearLayout layout1 = (LinearLayout) bindings[4];
		((LinearLayout) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final boolean setVariable(int i, Object object) {
		// Returns true for any id and stores nothing, so every variable looks accepted to the
		// caller.
		return true;
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			// Only clears the pending flag, since there is nothing to apply.
			dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// 1 is the only bit used; hasPendingBindings reports true until the next
			// executeBindings.
			dirtyFlags = 1L;
		}
		requestRebind();
	}
}
