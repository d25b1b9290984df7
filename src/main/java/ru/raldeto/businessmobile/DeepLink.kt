/*
 * Lists the link forms that DeepLinkHandlerActivity can route. The classes carry the single string
 * parsed from the URI, and the objects carry nothing.
 */
package ru.raldeto.businessmobile

sealed class DeepLink {
    class DepositLink(val value: String) : DeepLink()
    class ConfirmationLink(val value: String) : DeepLink()
    object ChatLink : DeepLink()
    class TokenLink(val value: String) : DeepLink()
    class NspkLink(val value: String) : DeepLink()
    object MoneyLink : DeepLink()
    class SbpPullAcceptLink(val value: String) : DeepLink()
}
