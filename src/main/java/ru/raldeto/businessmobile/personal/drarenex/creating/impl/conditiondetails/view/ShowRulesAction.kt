/*
 * Click handler for the rules link. It logs an analytics event with the new accumulation account
 * screen name and the rules click event name, then returns false.
 */
package ru.raldeto.businessmobile.personal.drarenex.creating.impl.conditiondetails.view

import com.idamobile.android.RaldeTo.R
import utils.ViewUtils

internal class ShowRulesAction(private val fragment: ConditionDetailsFragment) : () -> Boolean {
    override fun invoke(): Boolean {
        ViewUtils.trackEvent(
            fragment = fragment,
            screen = fragment.getString(R.string.appmetrica_screen_new_accumulation_account),
            event = fragment.getString(R.string.appmetrica_event_new_accumulation_account_click_rules),
        )
        return false
    }
}
