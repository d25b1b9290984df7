package app.dadata

import java.io.Serializable

import ru.raldeto.businessmobile.dadata.impl.view.DadataSuggestAddressFragment

import app.suggest2.AddressResultListener

/**
 * Builds the result listener for an address suggestion fragment.
 */
interface AddressSuggestFragmentFactory : Serializable {

    fun createAddressSuggestFragment(fragment: DadataSuggestAddressFragment): AddressResultListener

    /** The name the address screen builds its listener by: [createAddressSuggestFragment]. */
    fun create(fragment: DadataSuggestAddressFragment): AddressResultListener = createAddressSuggestFragment(fragment)
}
