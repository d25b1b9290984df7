/*
 * Abstract data binding for a screen with one TwoLineButtonWithProgress. ObbeRioBindingImpl fills
 * the button, keeps the view model in mViewModel and redraws when setViewModel is called.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;
import ru.raldeto.businessmobile.registration.impl.finish.view.ObbeRioFragment;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public abstract class ObbeRioBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public ObbeRioFragment.FinishViewModel mViewModel;

    @NonNull
    public final TwoLineButtonWithProgress continueButton;

    @SuppressWarnings({"UnusedDeclaration", "deprecation"})
    public ObbeRioBinding(@Nullable Object bindingComponent, @NonNull View root, TwoLineButtonWithProgress continueButton) {
        // The leading 1 matches the single observed slot, index 0, that ObbeRioBindingImpl
        // registers for the view model's done state.
        super(1, root, bindingComponent);
        this.continueButton = continueButton;
    }

    public abstract void setViewModel(@Nullable ObbeRioFragment.FinishViewModel viewModel);
}
