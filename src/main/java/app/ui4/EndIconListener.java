/*
 * Reacts to an EditText being attached to a TextInputLayout by passing that layout, together with
 * a view tag resource id, to BindingAdapters.installClearTextWatcher.
 */
package app.ui4;

import com.google.android.material.textfield.TextInputLayout;
import com.idamobile.android.RaldeTo.R;

import kotlin.jvm.internal.Intrinsics;

public final class EndIconListener implements TextInputLayout.OnEditTextAttachedListener {

    @Override
    public final void onEditTextAttached(TextInputLayout it) {
        Intrinsics.checkNotNullParameter(it, "it");
        BindingAdapters.installClearTextWatcher(R.id.tag_bindingAdapter_customEndIconIsAlwaysVisibleClearText_data, it);
    }

}
