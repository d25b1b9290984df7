/*
 * Base binding for a label/value row: it holds the title and value TextViews, their LinearLayout
 * and the FieldItem model. The zero passed up means it observes no LiveData.
 */
package app.biometrics.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;

public abstract class DetailsDataBinding extends ViewDataBinding {

    public BiometricsDataFragment.FieldItem viewModel;
    public final TextView titleView;
    public final LinearLayout detailsLayout;
    public final TextView valueView;

    public DetailsDataBinding(Object _bindingComponent, View _root, TextView titleView, LinearLayout detailsLayout
        , TextView valueView) {
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.detailsLayout = detailsLayout;
        this.valueView = valueView;
    }
}
