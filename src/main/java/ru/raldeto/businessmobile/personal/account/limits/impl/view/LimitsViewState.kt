/*
 * Three screen states for a list of account limits: loaded with the list, still loading, or
 * failed.
 */
package ru.raldeto.businessmobile.personal.account.limits.impl.view

import model.LimitData as AccountLimit

sealed class LimitsViewState {
    class LimitsLoaded(val limits: List<AccountLimit>) : LimitsViewState()

    object LimitsLoading : LimitsViewState()

    object LimitsError : LimitsViewState()
}
