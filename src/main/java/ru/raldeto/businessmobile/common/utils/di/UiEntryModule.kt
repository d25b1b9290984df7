package ru.raldeto.businessmobile.common.utils.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.ui.FragmentHost

/**
 * The screen that a graph's wallet calls go through: a fragment (its activity launches the wallet's
 * intents, its lifecycle owns their results) or, without one, an activity. Written from its callers:
 * the card details screen passes its fragment, and the wallet graphs read [fragment], [activity] and
 * [holder] (app.di3.UiEntryComponent, ProvidersFactory case 3, AddToGooglePayFactory).
 */
class UiEntryModule private constructor(
    @JvmField val fragment: Fragment?,
    @JvmField val activity: FragmentActivity?
) {
    constructor(fragment: Fragment) : this(fragment, null)

    constructor(activity: FragmentActivity) : this(null, activity)

    @JvmField
    val holder = UiEntryProviderHolder(this)

    /** The host the wallet gateway launches through: the fragment's activity, or the module's. */
    class UiEntryProviderHolder(private val module: UiEntryModule) : FragmentHost {
        override val supportFragmentManager: FragmentActivity
            get() = module.fragment?.requireActivity() ?: checkNotNull(module.activity)

        override val childManager: FragmentActivity
            get() = supportFragmentManager

        override val lifecycleOwner: LifecycleOwner
            get() = module.fragment ?: checkNotNull(module.activity)
    }
}
