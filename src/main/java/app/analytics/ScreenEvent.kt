/*
 * Parcelable record of one screen action; @Parcelize generates the parcel code, and params holds
 * only string values.
 */
package app.analytics

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class ScreenEvent(
    val screenName: String,
    val action: String?,
    val params: Map<String, String>?
) : Parcelable
