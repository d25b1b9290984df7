package dependent

import app.renriro.CreditOfferApi
import belsalin.TransferSubmitterImpl
import javax.inject.Provider

/**
 * Builds a screen's class over what the provider gives, chosen by id as in the tree's other switch
 * factories; written from its caller, the preapproved credit's conditions screen: 25 is the offer
 * approval over the credit offer API.
 */
class DependentProvider(private val provider: Provider<*>, private val id: Int) : Provider<Any> {
    override fun get(): Any = when (id) {
        25 -> TransferSubmitterImpl(provider.get() as CreditOfferApi)
        else -> throw IllegalArgumentException("No binding $id")
    }
}
