/*
 * A drag callback whose canDrag refuses any app bar.
 */
package ru.raldeto.businessmobile.common.utils.behavior

import com.google.android.material.appbar.AppBarLayout

class NoDragCallback: AppBarLayout.Behavior.DragCallback() {
    override fun canDrag( appBarLayout: AppBarLayout ): Boolean = false
}
