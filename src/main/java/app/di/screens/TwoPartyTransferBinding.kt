/*
 * Wraps a TwoPartyTransferFragment in a single read-only property.
 */
package app.di.screens

import ru.raldeto.businessmobile.personal.transfers.impl.twopartytransfer.view.TwoPartyTransferFragment

class TwoPartyTransferBinding(val fragment: TwoPartyTransferFragment)
