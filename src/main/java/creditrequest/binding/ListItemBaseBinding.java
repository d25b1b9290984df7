/*
 * Defines the shared shape of a data-bound list row: four bound values (title, subtitle,
 * description and click listener) and five views. The subclass receives those views from its
 * layout and must implement the four setters so that each one stores its value and schedules a
 * rebind.
 */
package creditrequest.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBaseBinding extends ViewDataBinding {
    public String title;
    public String subtitle;
    public View.OnClickListener clickListener;
    public String description;

    public final View container;
    public final TextView subtitleView;
    public final ConstraintLayout root;
    public final TextView descriptionView;
    public final TextView titleView;

    public ListItemBaseBinding(Object obj, View view, View container, TextView subtitle,
                               ConstraintLayout root, TextView desc, TextView title) {
        // The 0 is the count of observable local fields, so this binding has nothing to observe
        // and changes arrive only through the setters.
        super(obj, view, 0);
        this.container = container;
        this.subtitleView = subtitle;
        this.root = root;
        this.descriptionView = desc;
        this.titleView = title;
    }

    public abstract void setSubtitle(String subtitle);

    public abstract void setOnClick(View.OnClickListener listener);

    public abstract void setDescription(String description);

    public abstract void setTitle(String title);
}
