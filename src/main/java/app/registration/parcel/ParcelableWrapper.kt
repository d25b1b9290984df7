/*
 * Carries one optional NavigationTarget through a Parcel: writeToParcel writes it with
 * writeParcelable, and WrapperCreator reads it back with NavigationTarget's class loader, so a
 * null payload comes back as null.
 */
package app.registration.parcel

import android.os.Parcel
import android.os.Parcelable
import app.navigation.NavigationTarget

class ParcelableWrapper(val payload: NavigationTarget?) : Parcelable {
    override fun describeContents(): Int = 0
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(payload, flags)
    }
    
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableWrapper> = WrapperCreator()
    }
    
    class WrapperCreator : Parcelable.Creator<ParcelableWrapper> {
        override fun createFromParcel(src: Parcel): ParcelableWrapper {
            return ParcelableWrapper(src.readParcelable(NavigationTarget::class.java.classLoader))
        }
        
        override fun newArray(size: Int): Array<ParcelableWrapper?> {
            return arrayOfNulls(size)
        }
    }
}
