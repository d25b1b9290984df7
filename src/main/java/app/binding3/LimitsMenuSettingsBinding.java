package app.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsFragment;

/**
 * Binding base for the limits menu screen; subclasses bind a LimitsMenuState through setViewModel.
 */
public abstract class LimitsMenuSettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_DIRTY = 0;

    public LimitsMenuSettingsFragment.LimitsMenuState viewModel;

    public final ProgressBar progressBar;

    public final TextView titleView;

    /**
     * The subclass stores the state and refreshes the bound views from it.
     */
    public abstract void setViewModel(LimitsMenuSettingsFragment.LimitsMenuState state);

    public LimitsMenuSettingsBinding(Object obj, View view, ProgressBar progressBar2, TextView textView) {
        super(2, view, obj);
        progressBar = progressBar2;
        titleView = textView;
    }
}
