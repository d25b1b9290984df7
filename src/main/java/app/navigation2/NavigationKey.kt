package app.navigation2

import java.io.Serializable

/**
 * Names the document a signing step works on: the id of the credit (or offer) and the kind of
 * product, which picks the signature path on the server.
 */
class NavigationKey(val id: String, val type: CreditProductType) : Serializable
