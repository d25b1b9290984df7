package app.confirmation.ui

import app.component.FeatureComponent
import dagger.BindsInstance
import dagger.Component
import ru.raldeto.businessmobile.personal.operationdetails.impl.view.OperationDetailsBottomDialogFragment

/**
 * The operation details sheet's graph, from what OperationDetailsBottomDialogFragment passes (the
 * user component as its dependencies, its module) and injects (view model, stats tracker, repeat
 * payment router, locale); Dagger generates DaggerOpDetsBottomDialogComponent from it. The repeat
 * payment router is router.TransferRouter (the module's binding).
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
