package ru.raldeto.businessmobile.newaccount.impl.view

import api.confirm.ConfirmationWrapper
import api.confirm.FeatureModuleComponent
import app.account3.NewAccountApi
import app.autoconfirm2.ConfirmationGateway
import app.autoconfirm2.ConfirmationSource
import app.component.FeatureComponent
import app.confirm3.ConfirmationFlow
import data.DataGatewayImpl

/**
 * What the new-account screen takes from the signed-in user's component: the source of the
 * currencies an account can be opened in and of the opening operation (app.autoconfirm2's
 * ConfirmationGateway over the accounts API, with the confirmation flow the other product screens' graphs build).
 */
internal fun FeatureComponent.newAccountSource(): ConfirmationSource {
    val confirmation = FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), this)
    return ConfirmationGateway(
        DataGatewayImpl(getServiceFactory().createService(NewAccountApi::class.java)),
        ConfirmationFlow(confirmation.getConfirmationInteractor(), confirmation.getErrorMapper())
    )
}
