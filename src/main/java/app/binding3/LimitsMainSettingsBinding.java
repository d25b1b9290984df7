package app.binding3;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.settings.limits.main.view.LimitsMainSettingsFragment;

/**
 * Base for the limits settings screen, exposing its list and its toolbar along with the bindings
 * that feed the list.
 */
public abstract class LimitsMainSettingsBinding extends ViewDataBinding {
    public static final int NONE;
    public LimitsMainSettingsFragment.ListBindings mViewModel;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    static {
        NONE = 0;
    }

    public LimitsMainSettingsBinding(Object bindingComponent, View root, RecyclerView recyclerView, Toolbar toolbar) {
        // 3 is the number of observable fields the generated subclass watches for this screen.
        super(3, root, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(LimitsMainSettingsFragment.ListBindings viewModel);

    /** The screen's list bindings under the name the fragment and its items updater read them by. */
    public LimitsMainSettingsFragment.ListBindings getBindings() {
        return mViewModel;
    }

    /** The fragment sets its list bindings under this name: the same as setViewModel. */
    public void setBindings(LimitsMainSettingsFragment.ListBindings bindings) {
        setViewModel(bindings);
    }

    /** Inflates limits_main_settings_fragment through the app's binder mapper, as the generated binding does. */
    public static LimitsMainSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.idamobile.android.RaldeTo.R.layout.limits_main_settings_fragment, root, attachToRoot);
    }
}
