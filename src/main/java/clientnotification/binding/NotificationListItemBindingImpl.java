/*
 * Binds one notification list row to a NotificationItem. setVariable stores the item and raises
 * bit 1, invalidateAll sets bit 2, and executeBindings runs on either bit to fill the icon,
 * formatted date, HTML title and title color. The constructor creates the root's click listener
 * once, with this binding as its host, and attaches it only on bit 2. With no observed LiveData, a
 * row changes only when a new item is set or everything is invalidated.
 */
package clientnotification.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.idamobile.android.RaldeTo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.clientnotifications.ui.NotificationOpenClickListener;
import app.message.ClientNotificationsListItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui4.BindingAdapters;

import ru.raldeto.businessmobile.clientnotifications.impl.list.view.ClientNotificationListFragment;

public final class NotificationListItemBindingImpl extends NotificationListItemBinding implements NotificationOpenClickListener.NotificationListHost {
    public long dirtyFlags = -1;
    public final ConstraintLayout root;
    /**
     * Created once per binding, so every item bound to this row shares the same listener object.
     */
    public final NotificationOpenClickListener mCallback42;

    public NotificationListItemBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view));
    }

    // Takes the views found once by mapBindings so they can be handed to the super constructor.
    private NotificationListItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Index 3 goes in as dateText and index 2 as bodyText, matching the base constructor's
        // parameter order.
        super(view, (ImageView) mapBindings[1], (TextView) mapBindings[3], (TextView) mapBindings[2], dataBindingComponent);
        this.icon.setTag(null);
        this.root = (ConstraintLayout) mapBindings[0];
        this.root.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before invalidateAll, so it exists when the first pass attaches it.
        this.mCallback42 = new NotificationOpenClickListener(this);
        invalidateAll();
    }

    private static Object[] mapBindings(DataBindingComponent dataBindingComponent, View view) {
        // Four slots for the root and three bound views; the row has no id-only views, so no index
        // map is given.
        return ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 11 is handled; other ids return false, and a non-NotificationItem
        // object makes the cast throw.
        if (11 != i) {
            return false;
        }
        this.viewModel = (ClientNotificationListFragment.NotificationItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        int i;
        Drawable drawable;
        String str;
        Spanned spanned;
        Drawable drawable2;
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClientNotificationListFragment.NotificationItem notificationItem = this.viewModel;
        String str2 = null;
        // Mask 3 covers both bits, so the row content is rebuilt on a new item and on
        // invalidateAll.
        if ((j & 3) != 0) {
            if (notificationItem != null) {
                Date date = notificationItem.getNotification().getDate();
                Locale locale = Locale.getDefault();
                // Dates are formatted as day.month.year in GMT, so the shown day is the GMT day
                // rather than the device's local day; a null date yields an empty string.
                SimpleDateFormat simpleDateFormat = date != null ? new SimpleDateFormat("dd.MM.yyyy", locale) : null;
                if (simpleDateFormat != null) {
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                }
                String format = simpleDateFormat != null ? simpleDateFormat.format(date) : null;
                if (format == null) {
                    format = "";
                }
                drawable2 = notificationItem.getIcon();
                // The title's markup is parsed into spans in legacy mode before it is set on
                // bodyText.
                spanned = HtmlCompat.fromHtml(notificationItem.getNotification().getTitle(), HtmlCompat.FROM_HTML_MODE_LEGACY);
                drawable = notificationItem.getIcon();
                ClientNotificationsListItem clientNotificationsListItem = notificationItem.getNotification();
                Context requireContext = getRoot().getContext();
                // Text color depends on the read state and the notification category.
                int i2 = R.color.notification_info;
                ClientNotificationsListItem clientNotificationsListItem2 = notificationItem.getNotification();
                // A read notification always gets the read color, whatever its category.
                if (clientNotificationsListItem2.isRead()) {
                    i2 = R.color.notification_read;
                } else {
                    // The category code (1 to 7, see MessageMapper) less one must be 0 to 6. Any other value throws here, so adding
                    // a category needs a case.
                    switch (clientNotificationsListItem2.getCategory() - 1) {
                        // Example: category 5 gives 4 and the standard color, while categories 1
                        // and 3 keep the info color set above.
                        case 0:
                        case 2:
                            break;
                        case 1:
                            i2 = R.color.notification_tech;
                            break;
                        case 3:
                            i2 = R.color.notification_card;
                            break;
                        case 4:
                            i2 = R.color.notification_standard;
                            break;
                        case 5:
                        case 6:
                            i2 = R.color.notification_credit;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                int color = ContextCompat.getColor(requireContext, i2);
                String str3 = clientNotificationsListItem != null ? clientNotificationsListItem.getIconUrl() : null;
                i = color;
                str = format;
                str2 = str3;
            } else {
                // Without an item every value is null and the color is 0, which is fully
                // transparent.
                drawable2 = null;
                spanned = null;
                drawable = null;
                str = null;
                i = 0;
            }
            // The item's own icon drawable is passed along with the icon URL, which is null when
            // the item is null.
            BindingAdapters.loadImage(this.icon, str2, drawable, null, drawable, null);
            TextViewBindingAdapter.setText(this.dateText, str);
            // Put the icon to the left and to the start of the date text.
            TextView textView = this.dateText;
            if (drawable2 != null) {
                // setCompoundDrawables draws nothing for a drawable without bounds, so its
                // intrinsic size is set first.
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            }
            Drawable[] compoundDrawables = textView.getCompoundDrawables();
            // Only the left slot is replaced; top, right and bottom keep what the view already
            // had.
            textView.setCompoundDrawables(drawable2, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            if (drawable2 != null) {
                drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            }
            Drawable[] compoundDrawablesRelative = textView.getCompoundDrawablesRelative();
            textView.setCompoundDrawablesRelative(drawable2, compoundDrawablesRelative[1], compoundDrawablesRelative[2],
                    compoundDrawablesRelative[3]);
            TextViewBindingAdapter.setText(this.bodyText, spanned);
            // A single int color replaces any color state list the layout gave bodyText.
            this.bodyText.setTextColor(i);
        }
        if ((2 & j) != 0) {
            // Bit 2 is set only by invalidateAll(), so the listener is attached once and is not changed on
            // later model updates.
            this.root.setOnClickListener(this.mCallback42);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // No LiveData is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which mask 3 covers, so the first pass binds the content and attaches the
            // listener.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
