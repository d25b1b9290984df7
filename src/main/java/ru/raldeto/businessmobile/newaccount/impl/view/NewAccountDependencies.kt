package ru.raldeto.businessmobile.newaccount.impl.view

import app.autoconfirm2.ConfirmationSource

/**
 * What the new-account screen takes from the signed-in user's component: the source of the
 * currencies an account can be opened in and of the opening operation (app.autoconfirm2's
 * ConfirmationGateway over the accounts API).
 */
interface NewAccountDependencies {
    fun newAccountSource(): ConfirmationSource
}
