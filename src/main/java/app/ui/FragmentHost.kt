/*
 * Exposes two FragmentActivity references and a LifecycleOwner to a hosted component.
 */
package app.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

interface FragmentHost {
    val supportFragmentManager: FragmentActivity
    val childManager: FragmentActivity
    val lifecycleOwner: LifecycleOwner
}
