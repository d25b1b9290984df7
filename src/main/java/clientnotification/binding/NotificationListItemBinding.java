/*
 * Abstract base for a notification list row binding that holds the icon, date and body views and
 * the NotificationItem model, which the subclass's setVariable fills.
 */
package clientnotification.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ClientNotificationListFragment;

public abstract class NotificationListItemBinding extends ViewDataBinding {
    public final TextView bodyText;
    public final TextView dateText;
    public final ImageView icon;
    public ClientNotificationListFragment.NotificationItem viewModel;

    /**
     * The first TextView becomes dateText and the second bodyText, so callers must pass them in
     * that order.
     */
    public NotificationListItemBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        // 0 LiveData slots: the row is driven only by its NotificationItem, so onFieldChange always returns
        // false.
        super(0, view, obj);
        this.icon = imageView;
        this.dateText = textView;
        this.bodyText = textView2;
    }
}
