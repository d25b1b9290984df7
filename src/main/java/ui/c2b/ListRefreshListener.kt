/*
 * Callback taking a boolean emptiness flag. It clears the fragment's items, then schedules the
 * list's layout animation and invalidates the list. It does nothing to the view when the binding
 * is gone.
 */
package ui.c2b

import ru.raldeto.businessmobile.settings.sbp.c2b.main.view.C2bSubscriptionMainSettingsFragment

class ListRefreshListener(val fragment: C2bSubscriptionMainSettingsFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isEmpty: Boolean) {
        fragment.items.clear()
        fragment.binding?.list?.scheduleLayoutAnimation()
        fragment.binding?.list?.invalidate()
    }
}
