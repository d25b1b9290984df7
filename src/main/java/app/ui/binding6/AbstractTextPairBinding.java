/*
 * Abstract binding that pairs a title and a subtitle text view with a Banner model. Subclasses
 * implement setViewModel to store the banner and schedule a rebind, as ActionItemBinding does.
 */
package app.ui.binding6;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.banner.Banner;

public abstract class AbstractTextPairBinding extends ViewDataBinding {

    public static final int bindingFlags = 0;

    public Banner viewModel;

    public final TextView titleView;

    public final TextView subtitleView;

    public AbstractTextPairBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(Banner banner);
}
