/*
 * Declares the bound views and variables of a detail row: title, subtitle and footer text views
 * inside a ConstraintLayout, plus a click listener. The setters are left to DetailBindingImpl,
 * which stores each value and schedules a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public View.OnClickListener clickListener;
    public String footer;
    public String subtitle;
    public String title;
    public final TextView titleView;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView footerView;

    public abstract void setClickListener(View.OnClickListener onClickListener);

    public abstract void setFooter(String footer);

    public abstract void setSubtitle(String subtitle);

    public abstract void setTitle(String title);

    public DetailBinding(Object _bindingComponent, View _root, TextView titleView, ConstraintLayout root, TextView subtitleView, TextView footerView) {
        // Zero observed fields: the implementation registers no LiveData.
        super(0, _root, _bindingComponent);
        this.titleView = titleView;
        this.root = root;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
