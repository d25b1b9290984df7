/*
 * Base for the info row with an action button: it holds the title, icon, button and subtitle views
 * plus the ValueHintItem model that the subclass assigns in setVariable and reads on click.
 */
package accountdetails.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.personal.drarenex.details.impl.info.view.DrareNexInfoFragment;

public abstract class InfoButtonBaseBinding extends ViewDataBinding {
    public final AppCompatImageView mIcon;
    public final AppCompatImageButton mButton;
    public final TextView mSubtitle;
    public final TextView mTitle;
    public DrareNexInfoFragment.ValueHintItem mViewData;

    /**
     * The parameter order is title, icon, button, subtitle, which differs from the field order; a
     * subclass must pass its views in this order.
     */
    public InfoButtonBaseBinding(Object obj, View view, TextView textView, AppCompatImageView appCompatImageView, AppCompatImageButton appCompatImageButton, TextView textView2) {
        super(0, view, obj);
        this.mTitle = textView;
        this.mIcon = appCompatImageView;
        this.mButton = appCompatImageButton;
        this.mSubtitle = textView2;
    }
}
