/*
 * Carries an optional navigation target and screen event through a Parcel. writeToParcel writes
 * both as nested Parcelables, and ParcelCreator reads them back in the same order, resolving their
 * classes with this class's loader. A null field round-trips as null. CREATOR exposes the creator,
 * as the Parcelable contract requires.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.analytics.ScreenEvent
import app.navigation.NavigationTarget

class ParcelablePair(
    val target: NavigationTarget?,
    val screenEvent: ScreenEvent?
) : Parcelable, Cloneable {

    /**
     * Shallow copy: the clone shares the same target and screenEvent instances.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents(): Int {
        // No file descriptors are held, so no content flags are reported.
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel: target, then screenEvent.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeParcelable(target, flags)
            writeParcelable(screenEvent, flags)
        }
    }

    class ParcelCreator : Parcelable.Creator<ParcelablePair> {
        override fun createFromParcel(parcel: Parcel): ParcelablePair {
            return ParcelablePair(
                parcel.readParcelable(ParcelablePair::class.java.classLoader),
                parcel.readParcelable(ParcelablePair::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<ParcelablePair?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelablePair> = ParcelCreator()
    }
}
