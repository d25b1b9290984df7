/*
 * Wraps the Context that ApprovedCardNotification reads its analytics strings from.
 */
package app.notification2

import android.content.Context

class ApprovedCardContext(val context: Context)
