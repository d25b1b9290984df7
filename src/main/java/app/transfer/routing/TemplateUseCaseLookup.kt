package app.transfer.routing

import app.di3.FeatureComponent
import personal.templates.TemplateUseCase

/**
 * The use case ConfirmationResultHandler runs on the user component once a BKS template's payment is
 * confirmed: it deletes the template through the component's templates interactor.
 */
fun FeatureComponent.templateUseCase(): TemplateUseCase = TemplateUseCase(getPaymentApi())
