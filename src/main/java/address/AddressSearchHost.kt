package address

import android.content.Context
import app.dadata.address.DadataModule

/**
 * A provider switch's module object: ServiceFactory case 12 (OrganizationSearcherImpl) take it as
 * their owner and provide the binding beside it; the switches check its type. The
 * organization search reaches the same Dadata suggestions host as the address search, so it is a DadataModule
 * (ProvidersFactory case 8 builds its Retrofit).
 */
class AddressSearchHost(context: Context) : DadataModule(context)
