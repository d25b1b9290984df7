/*
 * Exposes the selected document lookup as a shared, writable property.
 */
package app.creditrequest2

import app.dictionary.holder.DictionaryLookup

interface CreditRequestNavigator {
    var selectedDocument: DictionaryLookup?
}
