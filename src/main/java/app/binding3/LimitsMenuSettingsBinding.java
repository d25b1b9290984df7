/*
 * Data-binding base for the limits menu layout, exposing its progress bar and title text view;
 * inflate builds the concrete binding from that layout.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import ru.raldeto.businessmobile.settings.limits.menu.view.LimitsMenuSettingsFragment;

/**
 * Binding base for the limits menu screen; subclasses bind a LimitsMenuState through setState.
 */
public abstract class LimitsMenuSettingsBinding extends ViewDataBinding {

    public static final int DEFAULT_DIRTY = 0;

    /**
     * Protected so a subclass's setState can store it; getState returns it, and it is null before
     * the first set.
     */
    protected LimitsMenuSettingsFragment.LimitsMenuState state;

    public final ProgressBar progressBar;

    public final TextView titleView;

    public abstract void setState(LimitsMenuSettingsFragment.LimitsMenuState state);

    public LimitsMenuSettingsFragment.LimitsMenuState getState() {
        return state;
    }

    public static LimitsMenuSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.limits_menu_settings_fragment, root, attachToRoot);
    }

    public LimitsMenuSettingsBinding(Object obj, View view, ProgressBar progressBar2, TextView textView) {
        // 2 is the number of observable local fields a subclass may register against this binding.
        super(2, view, obj);
        progressBar = progressBar2;
        titleView = textView;
    }
}
