/*
 * Parcelable outcome that either carries a LimitInfo or is one of two singleton states, cancelled
 * or closed. Each variant writes and reads its own parcel through its own CREATOR. A parcel must
 * be read with the creator of the variant that wrote it.
 */
package resultstate

import android.os.Parcel
import android.os.Parcelable
import app.limits.model.LimitInfo

sealed class Result : Parcelable {
    class Data(val payload: LimitInfo) : Result() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The payload goes through Java serialization, and the matching read casts it back to
            // LimitInfo.
            dest.writeSerializable(payload)
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks
         * up for Data.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel) = Data(
                payload = parcel.readSerializable() as LimitInfo
            )

            override fun newArray(size: Int) = arrayOfNulls<Data?>(size)
        }
    }

    object Cancelled : Result() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The written int carries no data. createFromParcel consumes it so reads stay in step
            // with writes, then returns the singleton.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {

            override fun createFromParcel(parcel: Parcel): Cancelled {
                parcel.readInt()
                return Cancelled
            }


            override fun newArray(size: Int): Array<Cancelled?> = arrayOfNulls(size)
        }
    }

    object Closed : Result() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // As with Cancelled, this int is written only so it can be consumed on read.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Closed> = object : Parcelable.Creator<Closed> {
            override fun createFromParcel(parcel: Parcel): Closed {
                parcel.readInt()
                return Closed
            }
            override fun newArray(size: Int): Array<Closed?> = arrayOfNulls(size)
        }
    }
}
