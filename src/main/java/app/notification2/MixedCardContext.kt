/*
 * Wraps the Context that MixedCardNotification reads its analytics strings from.
 */
package app.notification2

import android.content.Context

class MixedCardContext(val context: Context)
