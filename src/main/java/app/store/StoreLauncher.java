/*
 * Opens one fixed app's store page. It first looks for an installed store among the activities
 * that handle a market details link and targets it directly; otherwise it falls back to the https
 * store page. Failures in the lookup and in the launch are both swallowed, so callers get no sign
 * of whether anything opened.
 */
package app.store;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.Iterator;

import app.encoding.proto.LazyFactory;

public final class StoreLauncher {
    public static void openStorePage(Context context) {
        LazyFactory.checkNotNull("context", context);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=ru.rtlabs.mobile.ebs.gosuslugi.android"));
        boolean browserOpen = false;
        try {
            Iterator<ResolveInfo> it = context.getPackageManager().queryIntentActivities(intent, 0).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ResolveInfo ri = it.next();
                String packageN = ri.activityInfo.applicationInfo.packageName;
                // Only the first activity from one of the three listed packages is used, and
                // setting its component explicitly means no chooser is shown.
                if (packageN.equals("com.google.market") || packageN.equals("com.google.vending") || packageN.equals("com.android.vending")) {
                    ActivityInfo activityInfo = ri.activityInfo;
                    intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, ri.activityInfo.name));
                    browserOpen = true;
                    break;
                }
            }
        } catch (Exception e) {
        }
        try {
            if (browserOpen) {
                // These extra flags go only on the targeted market intent.
                intent.addFlags(268435456);
                intent.addFlags(2097152);
                intent.addFlags(67108864);
            } else {
                // Reached when no listed store handles the market link or the query threw. This
                // fresh intent carries only 268435456, the one flag both branches share.
                intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=ru.rtlabs.mobile.ebs.gosuslugi.android"));
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        } catch (Exception e2) {
        }
    }
}
