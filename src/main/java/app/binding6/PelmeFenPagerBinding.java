/*
 * Base binding type for a pager section; it keeps the ViewPager passed in by the subclass and the
 * PagerSection variable, and declares two observed fields.
 */
package app.binding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import ru.raldeto.businessmobile.personal.payments.impl.product.view.PelmeFenFragment.PagerSection;

public abstract class PelmeFenPagerBinding extends ViewDataBinding {
    public final ViewPager pager;
    public PagerSection data;

    public PelmeFenPagerBinding(Object bindingComponent, View root, ViewPager pager) {
        super(bindingComponent, root, 2);
        this.pager = pager;
    }
}
