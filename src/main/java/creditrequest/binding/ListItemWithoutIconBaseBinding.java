/*
 * Declares the bound values and views of a list row without the container view that
 * ListItemBaseBinding has. It holds the title, subtitle, description and click listener alongside
 * the title, subtitle, description and root views, and leaves the four setters for a subclass to
 * implement.
 */
package creditrequest.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemWithoutIconBaseBinding extends ViewDataBinding {
    public String title;
    public View.OnClickListener clickListener;
    public String subtitle;
    public String description;

    public final TextView titleView;
    public final ConstraintLayout root;
    public final TextView subtitleView;
    public final TextView descriptionView;

    public ListItemWithoutIconBaseBinding(Object obj, View view, TextView title,
                                          ConstraintLayout root, TextView subtitle, TextView desc) {
        // The 0 is the count of observable local fields, so changes arrive only through the
        // setters.
        super(obj, view, 0);
        this.titleView = title;
        this.root = root;
        this.subtitleView = subtitle;
        this.descriptionView = desc;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setOnClick(View.OnClickListener listener);

    public abstract void setDescription(String description);

    public abstract void setTitle(String title);
}
