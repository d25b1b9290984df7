/*
 * Base binding for the biometrics data screen. It holds the root layout, a two-line action button
 * with progress, a padded content frame, a constraint layout and the current BindingModel.
 * setViewModel is left to a subclass, and inflate produces the binding for
 * biometrics_data_fragment through DataBindingUtil.
 */
package app.biometrics.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.idamobile.android.RaldeTo.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;
import ru.raldeto.businessmobile.common.utils.widget.PadToVisibleFrameLayout;
import ru.raldeto.businessmobile.common.utils.widget.TwoLineButtonWithProgress;

public abstract class BiometricsDataBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TwoLineButtonWithProgress actionButton;
    public final ConstraintLayout contentLayout;
    public final PadToVisibleFrameLayout contentPad;
    public final LinearLayout rootLayout;

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
     * until one is set.
     */
    protected BiometricsDataFragment.BindingModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The views arrive already looked up and are kept in final fields, so they cannot be swapped
     * after construction.
     */
    public BiometricsDataBinding(Object bindingComponent, View view, LinearLayout rootLayout,
            TwoLineButtonWithProgress actionButton, PadToVisibleFrameLayout contentPad,
            ConstraintLayout contentLayout) {
        // 3 is the number of observable fields that a subclass for this layout tracks.
        super(3, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentPad = contentPad;
        this.contentLayout = contentLayout;
    }

    public BiometricsDataFragment.BindingModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(BiometricsDataFragment.BindingModel itemsBinding);

  /**
   * Inflates biometrics_data_fragment through the app's binder mapper, as the generated binding does.
   */
  public static BiometricsDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.biometrics_data_fragment, root, attachToRoot);
  }
}
