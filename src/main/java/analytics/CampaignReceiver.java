package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.google.android.gms.internal.gtm.zzfu;

import com.google.android.gms.common.internal.Preconditions;

public final class CampaignReceiver extends BroadcastReceiver {
    /**
     * Null until the first check; not synchronized, so two threads may both run the lookup.
     */
    static Boolean cachedResult;

    /**
     * Checks whether the campaign tracking receiver is available; the result is cached after the first call.
     */
    public static boolean isCampaignReceiverEnabled(final Context context) {
        Preconditions.checkNotNull(context);

        // Read once into a local so the check and the return see the same value.
        Boolean cached = CampaignReceiver.cachedResult;
        if (cached != null) {
            return cached;
        }
        boolean enabled = zzfu.zzi(context, "com.google.android.gms.analytics.CampaignTrackingReceiver", true);
        CampaignReceiver.cachedResult = enabled;
        return enabled;
    }
}
