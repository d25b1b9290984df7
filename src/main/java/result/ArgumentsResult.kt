package result

import android.os.Parcelable

/**
 * The arguments that app.di.factory.ArgumentProvider's case 7 reads from its screen's fragment (null when the
 * fragment has none). Written from that caller, which names no member of it.
 */
interface ArgumentsResult : Parcelable
