/*
 * Turns ViewState updates into rows of the fragment's list; only Content is handled, and other
 * states are ignored here. Each page is appended to fragment.items and followed by a footer item,
 * then the adapter is redrawn in full.
 */
package ru.raldeto.businessmobile.settings.sbp.c2b.main.view

import ui.c2b.AccountItemClick

class StateRenderer(
    private val fragment: C2bSubscriptionMainSettingsFragment
) : (ViewState) -> Unit {

    override fun invoke(state: ViewState) {
        when (state) {
            is ViewState.Content -> {
                fragment.items.apply {
                    // Replace the trailing progress item with the new page
                    if (lastOrNull() is C2bSubscriptionMainSettingsFragment.ProgressItem) {
                        removeAt(lastIndex)
                    }
                    for (acc in state.data.accounts.orEmpty()) {
                        add(
                            C2bSubscriptionMainSettingsFragment.ListItem(
                                acc,
                                acc.name,
                                AccountItemClick(fragment)
                            )
                        )
                    }
                    // The footer is a ProgressItem while more pages remain and a LogoItem after
                    // the last one. The next Content call removes that progress row before
                    // appending.
                    if (!state.isLastPage) {
                        add(C2bSubscriptionMainSettingsFragment.ProgressItem)
                    } else {
                        add(C2bSubscriptionMainSettingsFragment.LogoItem)
                    }
                }
                // With no binding these calls are skipped, but items has still been updated.
                fragment.binding?.stateBindings?.adapter?.notifyDataSetChanged()
                fragment.binding?.recyclerView?.scheduleLayoutAnimation()
                fragment.binding?.recyclerView?.invalidate()
            }
            else -> {
            }
        }
    }

}
