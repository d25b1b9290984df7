package address

/**
 * The address the address search screen returns (app.suggest2.AddressResultNavigator hands back an
 * [app.contact.AddressSuggestion]), under the name the credit request's fifth step reads it by.
 */
typealias Address = app.contact.AddressSuggestion
