package app.notification2

import android.content.Context

/**
 * Supplies the Context that JalriRexPush reads lazily for strings.
 */
class PreapprovedPushContext(val context: Context) {

}
