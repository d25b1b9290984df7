package app.confirmation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import api.confirm.ConfirmationWrapper
import app.encoding.proto.LazyFactory
import app.support.contextUserComponent
import confirmation.ConfirmationInteractorSource
import external.ExternalDependencies
import googlepay.addtowallet.di.AddToGooglePayFactory
import googlepay.addtowallet.di.FragmentHolder
import ru.raldeto.businessmobile.common.utils.di.UiEntryModule

/**
 * The add-to-wallet screens' graph (the card screen and its confirmation sheet): built for the
 * asking fragment over the user component, its confirmation graph (as the card details screen
 * takes it) and the fragment's UI entry. Its view model lives on the googlepay back stack entry,
 * so both screens get the same one.
 */
object ActivityHelper {

    @JvmStatic
    fun component(fragment: Fragment): AddToGooglePayFactory {
        val dependencies = contextUserComponent(fragment.requireContext())
        val confirmation = api.confirm.FeatureModuleComponent(ConfirmationWrapper(0), views.ViewUtils(), dependencies)
        return AddToGooglePayFactory(
            FragmentHolder(fragment),
            LazyFactory(),
            UiEntryModule(fragment),
            ExternalDependencies { SavedStateHandle() },
            dependencies,
            ConfirmationInteractorSource { confirmation.getConfirmationInteractor() }
        )
    }
}
