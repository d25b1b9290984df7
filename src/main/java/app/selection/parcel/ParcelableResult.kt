/*
 * Parcelable wrapper carrying an optional navigation target between Android components, written
 * and read as one nested parcelable.
 */
package app.selection.parcel

import android.os.Parcel
import android.os.Parcelable
import app.navigation.NavigationTarget

class ParcelableResult(val result: NavigationTarget?) : Parcelable {
    override fun describeContents(): Int {
        // Zero declares no file descriptors among the parcel contents.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes only the nested target, and a null target is written as null; createFromParcel
        // must read exactly this one value back.
        out.writeParcelable(result, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableResult> = ParcelableResultCreator()
    }

    class ParcelableResultCreator : Parcelable.Creator<ParcelableResult> {
        override fun createFromParcel(parcel: Parcel): ParcelableResult {
            // Uses this class's class loader so the nested NavigationTarget's class can be found
            // when unparcelling.
            return ParcelableResult(parcel.readParcelable(ParcelableResult::class.java.getClassLoader()))
        }

        override fun newArray(size: Int): Array<ParcelableResult?> {
            // Returns an array of the requested size with every slot null, as Parcelable.Creator
            // expects.
            return arrayOfNulls(size)
        }
    }
}
