/*
 * Abstract base for the notification list binding: it holds the toolbar and the ListBindings
 * model, and leaves setViewModel and the list getter to the concrete subclass.
 */
package clientnotification.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ClientNotificationListFragment;

public abstract class NotificationListToolbarBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final Toolbar toolbar;
    protected ClientNotificationListFragment.ListBindings viewModel;

    public NotificationListToolbarBinding(Object obj, View view, Toolbar toolbar2) {
        // Three LiveData slots, matching slots 0 to 2 that the subclass registers.
        super(3, view, obj);
        this.toolbar = toolbar2;
    }

    public ClientNotificationListFragment.ListBindings getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(ClientNotificationListFragment.ListBindings listBindings);

    /** The notifications' list (the screen sets its adapter's rows). */
    public abstract RecyclerView getItemsList();
}
