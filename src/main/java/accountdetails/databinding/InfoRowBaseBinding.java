/*
 * Base for the plain value row, holding the title, subtitle and icon views plus the ValueItem
 * model that the subclass assigns in setVariable.
 */
package accountdetails.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

public abstract class InfoRowBaseBinding extends ViewDataBinding {
    public final AppCompatImageView mIcon;
    public final TextView mSubtitle;
    public final TextView mTitle;
    public DrareNexInfoFragment.ValueItem mViewData;

    /**
     * The parameter order is title, subtitle, icon; the subclass passes slots 3, 2 and 1 in that
     * order.
     */
    public InfoRowBaseBinding(View view, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, Object obj2) {
        super(0, view, obj2);
        this.mTitle = textView;
        this.mIcon = appCompatImageView;
        this.mSubtitle = textView2;
    }
}
