package app.confirmation.ui

import dagger.Component
import ru.raldeto.businessmobile.personal.product.operations.impl.operationslist.view.OperationDetailsDialogFragment

/**
 * The operation details dialog's graph, from what OperationDetailsDialogFragment injects (locale,
 * image template resolver, template name dialog, repeat payment router, view model); Dagger
 * generates DaggerOperationDetailsDialogComponent from it. The repeat payment router is
 * router.TransferRouter (the module's binding).
 */
@Component(modules = [OperationDetailsModule::class])
internal interface OperationDetailsDialogComponent {

    fun inject(fragment: OperationDetailsDialogFragment)
}

/** Creates the dialog's graph over its module, as the dialog does in onCreate. */
internal object OperationDetailsComponent {
    fun create(fragment: OperationDetailsDialogFragment): OperationDetailsDialogComponent =
        DaggerOperationDetailsDialogComponent.builder()
            .operationDetailsModule(OperationDetailsModule(fragment))
            .build()
}
