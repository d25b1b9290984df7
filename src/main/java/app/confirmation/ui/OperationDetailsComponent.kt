package app.confirmation.ui

import dagger.Component
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment

/**
 * The operation details dialog's graph, from what OperationDetailsDialogFragment injects (locale,
 * image template resolver, template name dialog, repeat payment router, view model); Dagger
 * generates DaggerOperationDetailsComponent from it. The repeat payment router is
 * router.TransferRouter (the module's binding).
 */
@Component(modules = [OperationDetailsModule::class])
internal interface OperationDetailsComponent {

    fun inject(fragment: OperationDetailsDialogFragment)

    companion object {
        /** The dialog's graph over its module, as the dialog creates it in onCreate. */
        fun create(fragment: OperationDetailsDialogFragment): OperationDetailsComponent =
            DaggerOperationDetailsComponent.builder()
                .operationDetailsModule(OperationDetailsModule(fragment))
                .build()
    }
}
