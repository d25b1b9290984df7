/*
 * Base binding for a header row: it holds the container layout, the description TextView and the
 * HeaderItem model that the view shows. The zero passed up means no LiveData is observed.
 */
package app.biometrics.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.biometrics.impl.biometricsdata.view.BiometricsDataFragment;

public abstract class DescriptionDataBinding extends ViewDataBinding {

    public BiometricsDataFragment.HeaderItem mViewModel;
    public final LinearLayout container;
    public final TextView descriptionView;

    public DescriptionDataBinding(Object _bindingComponent, View _root, LinearLayout container
        , TextView descriptionView
        ) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.descriptionView = descriptionView;
    }
}
