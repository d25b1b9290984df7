package app.navigation

import android.os.Parcelable

/**
 * Where the app goes once the root activity has opened: handed to it in the intent and on to the
 * first screen as a parcel.
 */
sealed class NavigationTarget : Parcelable
