/*
 * Holds the Context that CreditApplicationPush reads to look up analytics strings.
 */
package app.notification2

import android.content.Context

class CreditPushContext(val context: Context) {

}
