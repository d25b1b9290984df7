package app.confirmation.ui

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment

/**
 * The operation details sheet's graph, from what OperationDetailsBottomDialogFragment passes (the
 * user component as its dependencies, its module) and injects (view model, stats tracker, repeat
 * payment router, locale); Dagger generates DaggerOpDetsBottomDialogComponent from it. The repeat
 * payment router (sollarel.TransferIntentFactory) has no binding yet: its implementation
 * (router.TransferRouter, as ElreZoFragment names it) is in no file, nor are the extras' types
 * that SollaRelActivity reads (template.PaymentFormDto, model.RepeatPaymentModel).
 */
@Component(modules = [OpDetsBottomDialogModule::class])
internal interface OpDetsBottomDialogComponent {

    fun inject(fragment: OperationDetailsBottomDialogFragment)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun operationDetailsDependencies(dependencies: FeatureComponent): Builder

        fun opDetsBottomDialogModule(module: OpDetsBottomDialogModule): Builder

        fun build(): OpDetsBottomDialogComponent
    }
}
