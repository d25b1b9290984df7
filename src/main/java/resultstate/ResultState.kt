/*
 * Parcelable pair of a result key and a URL, written and read in that order.
 */
package resultstate

import android.os.Parcel
import android.os.Parcelable

class ResultState(
    val resultKey: String,
    val url: String,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resultKey)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<ResultState> {
        override fun createFromParcel(parcel: Parcel): ResultState {
            // Both strings must be present, since a null read throws through the non-null
            // assertions.
            return ResultState(
                resultKey = parcel.readString()!!,
                url = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ResultState?> = arrayOfNulls(size)
    }
}
