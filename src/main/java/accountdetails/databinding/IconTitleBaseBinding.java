/*
 * Base for the icon-and-title binding, holding the root ConstraintLayout and the Holder model that
 * the subclass assigns in setVariable.
 */
package accountdetails.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import inquiries.InquiriesListFragment;

public abstract class IconTitleBaseBinding extends ViewDataBinding {
    public final ConstraintLayout mLayout;
    public InquiriesListFragment.Holder mViewData;

    public IconTitleBaseBinding(View view, ConstraintLayout constraintLayout, Object obj) {
        super(0, view, obj);
        this.mLayout = constraintLayout;
    }
}
