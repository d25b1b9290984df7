package app.badge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

/**
 * Static helpers for delivering a badge intent to every broadcast receiver that matches it.
 */
public final class BadgeBroadcaster {

    /**
     * Construes a list of ResolveInfo objects representing the broadcast
     * receivers that will receive the specified {@link Intent}.
     *
     * @param context The Context to use when querying the {@link android.content.pm.PackageManager}.
     * @param intent  The intent to resolve to an associated a broadcast receivers list.
     * @return An always non-null list of ResolveInfo objects.
     * @see android.content.pm.PackageManager#queryBroadcastReceivers(Intent, int)
     */
    public static List<ResolveInfo> resolveBroadcast(Context context,
                                                     Intent intent) {

        final List<ResolveInfo> receivers = context.getPackageManager()
                .queryBroadcastReceivers(intent, 0);

        // queryBroadcastReceivers may return null on some devices; callers rely on a non-null
        // list.
        if (receivers == null) {
            // we should never return null
            return Collections.emptyList();
        }

        return receivers;
    }

    /**
     * Sends a broadcast to the receivers corresponding to the specified {@link Intent}.
     *
     * @param context The Context to use when resolving the receivers.
     * @param intent  The intent to resolve to an associated a broadcast receivers list.
     * @throws ShortcutBadgeException If no receivers were resolved to the specified intent.
     */
    public static void sendBroadcastToReceivers(Context context,
                                                Intent intent) throws ShortcutBadgeException {

        final List<ResolveInfo> receivers = resolveBroadcast(context, intent);

        final int receiverCount = receivers.size();
        // An intent no receiver matches is reported as a failure rather than silently sent
        // nowhere.
        if (receiverCount == 0) {
            throw new ShortcutBadgeException("unable to resolve intent: " + intent.toString());
        }

        // send broadcast to all the corresponding receiver...
        for (final ResolveInfo info : receivers) {
            // Each receiver gets its own copy so setting the package on one does not leak into the
            // next send.
            final Intent broadcast = new Intent(intent);
            // Null entries are skipped; the exception above fires only on an empty list, so a list
            // of only nulls sends nothing without error.
            if (info != null) {
                // Restricts the copy to the package that resolved it, making the broadcast
                // explicit for that receiver.
                broadcast.setPackage(info.activityInfo.packageName);
                context.sendBroadcast(broadcast);
            }
        }
    }
}
