/*
 * Declares accessors for confirmation collaborators, a card PIN repository, an activity helper and
 * a nullable Int. Each getter's return type, not its name, shows what it supplies.
 */
package app.contracts

import helpers.ActivityHelper
import api.confirm.CheckRepository
import app.confirmation.events.ConfirmationErrorMapper
import app.confirmation.events.ConfirmationFlow
import app.confirmation.events.ConfirmationInteractor
import app.confirmation.events.ConfirmationRepositoryImpl
import cardpin.CardPinRepository
import cardpin.ConfirmationResultFormatter

interface AppComponent {
    fun getStore(): ConfirmationInteractor
    fun getSettings(): ConfirmationErrorMapper
    /**
     * This is the only accessor that may return null, so callers must handle a missing value.
     */
    fun getVersionCode(): Int?
    fun getRemoteConfig(): ConfirmationFlow
    fun getAnalytics(): CheckRepository
    fun getNavigator(): ActivityHelper
    fun getLogger(): ConfirmationResultFormatter
    fun getNetworkClient(): ConfirmationRepositoryImpl
    fun getDatabase(): CardPinRepository
}
