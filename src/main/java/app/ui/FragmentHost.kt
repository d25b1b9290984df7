package app.ui

import androidx.fragment.app.r_2
import androidx.lifecycle.n_2

interface FragmentHost {
    val supportFragmentManager: r_2
    val childManager: r_2
    val lifecycleOwner: n_2
}
