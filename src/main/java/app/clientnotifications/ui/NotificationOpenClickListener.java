/*
 * Opens the detail screen for one client notification when a list row is clicked. The click reads
 * the item bound to the row and takes its notification id. It then navigates from the owning list
 * fragment to the notification destination, with the id packed into a bundle.
 */
package app.clientnotifications.ui;

import android.view.View;

import app.notifications.NotificationParams;

import clientnotification.binding.NotificationListItemBindingImpl;

import com.idamobile.android.RaldeTo.R;

import p2.ViewUtils;

import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ClientNotificationListFragment;

import app.util3.AppUtils;

import androidx.navigation.fragment.NavHostFragment;

public final class NotificationOpenClickListener implements View.OnClickListener {
    /**
     * onClick casts this host to NotificationListItemBindingImpl, so a host of any other class
     * throws ClassCastException on the first click.
     */
    public final NotificationListHost host;

    public NotificationOpenClickListener(NotificationListHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        ClientNotificationListFragment.NotificationItem viewModel = ((NotificationListItemBindingImpl) host).viewModel;
        // A row with no bound item ignores the click.
        if (viewModel != null) {
            String notificationId = viewModel.getNotification().getId();
            int DEFAULT_MODE = ClientNotificationListFragment.DEFAULT_MODE;
            ClientNotificationListFragment owner = viewModel.getOwner();
            // Throws NullPointerException before any navigation if the item has no owner fragment.
            owner.getClass();
            AppUtils.sendQuietly(NavHostFragment.findNavController(owner), R.id.clientNotificationFragment, ViewUtils.toBundle(new NotificationParams(notificationId)));
        }
    }

    // Implemented by the list item binding that owns this listener.
    public interface NotificationListHost {}
}
